// Stand-in for a derived value of a lazy list: whether it was scrolled since the first index and
// offset were read.
package C;

public final class u_2 implements x4.a_2 {
    public final K state;
    public final P.h1_2 firstIndex;
    public final P.h1_2 firstOffset;

    public u_2(K state, P.h1_2 firstIndex, P.h1_2 firstOffset) {
        this.state = state;
        this.firstIndex = firstIndex;
        this.firstOffset = firstOffset;
    }

    @Override
    public Object b() {
        return state.g() != (Integer) firstIndex.getValue() || state.h() != (Integer) firstOffset.getValue();
    }
}
