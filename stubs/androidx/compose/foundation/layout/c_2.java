// Stand-in for the fill modifiers (a = fill the width).
package androidx.compose.foundation.layout;

public final class c_2 {
    public static final FillElement a = new FillElement();
}
