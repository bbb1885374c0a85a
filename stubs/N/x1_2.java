// Stand-in for the surface's content wrapper: runs the content it holds (kind 1).
package N;

import kotlin.jvm.functions.Function2;

public final class x1_2 implements Function2<Object, Object, Object> {
    public final Function2<Object, Object, Object> content;

    public x1_2(Function2<Object, Object, Object> content, int kind) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, 0);
    }
}
