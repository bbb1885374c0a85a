// Stand-in for the Kotlin unit value, under a third name.
package lang;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
