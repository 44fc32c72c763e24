/*
 * Immutable record of a name and three integer values. The three-argument constructor sets
 * extraValue to -1, and the four-argument one stores every value as given.
 */
package o;

class IconSpec {
    public final int secondaryValue;
    public final int primaryValue;
    public final String name;
    public final int extraValue;

    IconSpec(String name, int primaryValue, int secondaryValue) {
        this.name = name;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.extraValue = -1;
    }

    IconSpec(String name, int primaryValue, int secondaryValue, int extraValue) {
        this.name = name;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.extraValue = extraValue;
    }
}
