// Stand-in for a graphics path.
package h0;

public interface D_2 {
}
