// Stand-in for a mutable interaction source.
package A;

public final class m_2 {
}
