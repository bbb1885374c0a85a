// Stand-in for a layout's measure policy.
package layout;

public final class LayoutPolicy {
}
