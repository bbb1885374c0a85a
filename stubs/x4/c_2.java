// Stand-in for the Kotlin function type of one argument (a Kotlin Function1 as well, so Kotlin code
// can call it).
package x4;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object l(Object first);

    @Override
    default Object invoke(Object first) {
        return l(first);
    }
}
