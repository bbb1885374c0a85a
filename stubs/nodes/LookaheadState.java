// Stand-in for a coordinator's lookahead state.
package nodes;

public final class LookaheadState {
    public boolean placingForAlignment;
}
