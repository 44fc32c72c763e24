package o;

/**
 * Callback interface with a single onFlush method taking and returning nothing.
 */
public interface Defaults {

    public abstract void onFlush();
}
