// Stand-in for the Kotlin unit value, under its second name.
package results;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
