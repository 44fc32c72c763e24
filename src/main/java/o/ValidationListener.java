package o;

/**
 * Hears a validation's result, or that it ended without one.
 */
public interface ValidationListener {
    void onSuccess(ClientInfo<Boolean> result);

    void onFinish();
}
