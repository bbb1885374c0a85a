// Stand-in for the Material shape tokens.
package app.theme;

public final class ShapeTokens {
    public static final ShapeTokens Default = new ShapeTokens();
    public final F.a_2 Medium = new F.a_2();
}
