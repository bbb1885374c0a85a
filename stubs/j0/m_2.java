// Stand-in for the stroke draw style: width in pixels and cap (0 butt, 1 round, 2 square).
package j0;

public final class m_2 {
    public final float width;
    public final int cap;

    /**
     * Miter and join are dropped, so strokes use the platform Paint defaults for them.
     */
    public m_2(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
        this.cap = cap;
    }
}
