// Stand-in for the Kotlin runtime's captured variable holder.
package y4;

public final class v_2 {
    public Object m;
}
