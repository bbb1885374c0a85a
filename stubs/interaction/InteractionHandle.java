// Stand-in for an interaction source of the navigation control.
package interaction;

public final class InteractionHandle {
}
