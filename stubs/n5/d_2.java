// Stand-in for the system-bar controller interface.
package n5;

public interface d_2 {
}
