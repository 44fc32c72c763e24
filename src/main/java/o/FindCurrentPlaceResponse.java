package o;

/**
 * Runs a supplied callback and returns its result.
 */
public interface FindCurrentPlaceResponse {

    public interface extraCallback<T> {
        T extraCallback();
    }

    <T> T ICustomTabsCallback(extraCallback<T> callback);
}
