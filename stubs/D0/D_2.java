// Stand-in for a text style.
package D0;

public final class D_2 {
    public final long color;
    public final long fontSize;
    public final I0.k_2 fontStyle;
    public final int textAlign;

    public D_2(long color, long fontSize, I0.k_2 fontStyle, Object fontFamily, int textAlign, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.textAlign = textAlign;
    }
}
