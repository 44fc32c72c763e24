package o;

/**
 * Builder that a SessionCallback is bound to through setBuilder.
 */
public interface SessionCallbackBuilder
{
    /**
     * Method to set size
     */
    void setSize(int width, int height);

    /**
     * Method to reset current builder
     */
    void reset();

    /**
     * Produces the configured result from the current builder state.
     */
    void build();
}
