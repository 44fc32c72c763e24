package o;

/**
 * Holds an id and a name, with getters only.
 */
public final class IdNameItem {
    private String id;
    private String name;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }
}
