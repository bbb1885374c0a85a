// Stand-in for a node's inner coordinator: its lookahead state, when it has one.
package nodes;

public final class Coordinator {
    public LookaheadState lookahead;

    public LookaheadState getLookahead() {
        return lookahead;
    }
}
