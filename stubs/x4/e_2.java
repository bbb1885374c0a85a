// Stand-in for the Kotlin function type of two arguments.
package x4;

public interface e_2 {
    Object j(Object first, Object second);
}
