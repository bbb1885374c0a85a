// Stand-in for the horizontal arrangements of a row.
package modifiers;

public final class Arrangements {
    public static final Arrangements Start = new Arrangements();
}
