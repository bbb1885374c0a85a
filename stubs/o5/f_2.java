// Stand-in for the Material shapes (e = extra small).
package o5;

public final class f_2 {
    public static final f_2 a = new f_2();
    public final F.a_2 e = new F.a_2();
}
