// Stand-in for the Kotlin unit value.
package n4;

public final class v_2 {
    public static final v_2 a = new v_2();
}
