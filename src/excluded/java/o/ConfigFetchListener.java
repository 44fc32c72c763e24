/*
 * Listener extending ConfigValue.Default, with one method taking a FetchStep and an argument-less
 * onDone.
 */
package o;

public interface ConfigFetchListener extends ConfigValue.Default {
    void onDone();

    void onStep(FetchStep fetchStep);
}
