package shared;

/**
 * Receives the answer of a ConfigStore load or save, with the request code it was asked with.
 */
public interface ConfigCallback<T> {
    void onResult(ConfigResult<T> result, int requestCode);
}
