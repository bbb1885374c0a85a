// Stand-in for a font weight (o = medium).
package I0;

public final class m_2 {
    public static final m_2 o = new m_2();
}
