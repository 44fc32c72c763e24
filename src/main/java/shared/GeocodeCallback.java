package shared;

/**
 * Receives the answer of a GeocodeRequest on the main thread.
 */
public interface GeocodeCallback<T> {
    void onResult(T result);
}
