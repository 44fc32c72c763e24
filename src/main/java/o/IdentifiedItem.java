/*
 * Holds an id and a name; only the id has a getter.
 */
package o;

public final class IdentifiedItem {
    private String id;
    private String name;

    public final String getId() {
        return this.id;
    }
}
