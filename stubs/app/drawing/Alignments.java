// Stand-in for the vertical alignments of a row.
package app.drawing;

public final class Alignments {
    public static final Alignments Top = new Alignments();
}
