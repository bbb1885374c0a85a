// Stand-in for a rounded-corner shape.
package F;

public final class a_2 {
}
