package o;

/**
 * Read-only pair; id has no accessor.
 */
public final class LocalAuthenticationResult {
    /**
     * Gets the name.
     * 
     * @return the name
     */
    public final String getName() {
        return this.name;
    }

    private String name;
    private String id;
}
