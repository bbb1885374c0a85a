// Stand-in for the scope of a tooltip box.
package N;

public interface Q1_2 {
}
