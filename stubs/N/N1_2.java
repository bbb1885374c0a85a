// Stand-in for the Material text composable: emits its text.
package N;

public final class N1_2 {
    /**
     * Every styling argument is ignored; only the string is recorded.
     */
    public static void b(String text, b0.q_2 modifier, long color, long fontSize, Object fontStyle, I0.m_2 fontWeight, Object fontFamily,
            long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, D0.D_2 style, P.l_2 composer, int changed, int changed1, int defaults) {
        ((P.q_2) composer).emitted.add(text);
    }
}
