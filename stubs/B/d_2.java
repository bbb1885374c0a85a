// Stand-in for window insets.
package B;

public final class d_2 {
}
