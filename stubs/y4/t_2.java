// Stand-in for the Kotlin runtime's captured int holder.
package y4;

public final class t_2 {
    public int m;
}
