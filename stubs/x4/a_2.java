// Stand-in for the Kotlin function type of no argument.
package x4;

public interface a_2 {
    Object b();
}
