/*
 * Fluent builder that stores an integer value and creates a DefaultSession from it, always with
 * the default log mode.
 */
package o;

public final class SessionBuilder
{
    private final LogMode logMode;
    /**
     * Stays 0 if setValue is never called before build.
     */
    private int value;
    
    public final SessionBuilder setValue(final int value) {
        this.value = value;
        return this;
    }
    
    public SessionBuilder() {
        this.logMode = LogMode.DEFAULT;
    }
    
    public final Session build() {
        return new DefaultSession(this.value, this.logMode);
    }
}
