// Stand-in for a text field's shape.
package y;

public final class r0_2 {
}
