package o;

/**
 * One access rule of an opportunity type's group: the scheme it governs (view, create, ...), the
 * level granted, and for partial access the values it refuses.
 */
public class AccessEntry {
    private AccessScheme scheme;
    private AccessLevel level;
    private AccessValues rules;

    public AccessScheme getScheme() {
        return scheme;
    }

    public AccessLevel getLevel() {
        return level;
    }

    public AccessValues getRules() {
        return rules;
    }
}
