// Stand-in for the structural-equality policy of mutable states.
package P;

public final class k1_2 {
    public static final k1_2 a = new k1_2();
}
