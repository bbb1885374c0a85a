// Stand-in for the Kotlin function type of three arguments.
package x4;

public interface f_2 {
    Object i(Object first, Object second, Object third);
}
