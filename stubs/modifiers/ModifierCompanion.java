// Stand-in for the empty modifier, under its readable name.
package modifiers;

public final class ModifierCompanion implements UiModifier {
    public static final ModifierCompanion instance = new ModifierCompanion();
}
