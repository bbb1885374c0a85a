// Stand-in for the Kotlin function type of four arguments.
package x4;

public interface g_2 {
    Object q(Object first, Object second, Object third, Object fourth);
}
