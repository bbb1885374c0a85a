// Stand-in for the surface's content wrapper: runs the content it holds (kind 1).
package N;

public final class x1_2 implements x4.e_2 {
    public final x4.e_2 content;

    public x1_2(x4.e_2 content, int kind) {
        this.content = content;
    }

    @Override
    public Object j(Object composer, Object changed) {
        return content.j(composer, 0);
    }
}
