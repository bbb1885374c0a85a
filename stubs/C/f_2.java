// Stand-in for a run of lazy-list items: their keys, content types and content.
package C;

public final class f_2 {
    public final x4.c_2 key;
    public final x4.c_2 type;
    public final x4.g_2 content;

    public f_2(x4.c_2 key, x4.c_2 type, x4.g_2 content) {
        this.key = key;
        this.type = type;
        this.content = content;
    }
}
