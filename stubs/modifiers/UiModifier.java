// Stand-in for a modifier, under its readable name.
package modifiers;

public interface UiModifier extends b0.q_2 {
}
