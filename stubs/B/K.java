// Stand-in for LazyListScope.item: one item of the given content.
package B;

public final class K {
    /**
     * The item always gets a null key and content type.
     */
    public static void l(C.C_2 scope, X.c_2 content) {
        ((C.i_2) scope).c.a(1, new C.f_2(null, null, (itemScope, index, composer, changed) -> content.invoke(itemScope, composer, changed)));
    }
}
