// Stand-in for the icon set: z() is the placeholder image of an icon.
package c4;

public final class f_2 {
    private static final Object ICON = new Object();

    public static Object z() {
        return ICON;
    }
}
