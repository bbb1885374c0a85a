// Stand-in for an app bar's scroll behaviour.
package scrolling;

public final class ScrollBehavior {
}
