// Stand-in for a run of lazy-list items: their keys, content types and content.
package C;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class f_2 {
    public final Function1<Object, Object> key;
    public final Function1<Object, Object> type;
    public final Function4<Object, Object, Object, Object, Object> content;

    public f_2(Function1<Object, Object> key, Function1<Object, Object> type, Function4<Object, Object, Object, Object, Object> content) {
        this.key = key;
        this.type = type;
        this.content = content;
    }
}
