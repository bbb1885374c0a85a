/* Stand-in for the support library's ContextCompat lock (renamed e1.h). */
package e1;

public final class h_2 {
    public static final Object a = new Object();
}
