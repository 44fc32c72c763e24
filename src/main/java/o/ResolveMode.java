package o;

/**
 * Selects which resolver TypeResolverFactory builds.
 */
public enum ResolveMode {
    LOCAL,
    SERVER,

    /**
     * This mode uses both server & local resolution.
     */
    LOCAL_AND_SERVER
}
