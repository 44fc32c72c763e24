/*
 * A single shared instance, created once, whose string form is "kotlin.Unit".
 */
package o;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
