package o;

/**
 * Told how an in-app update flow ended.
 */
public interface AppUpdateFlowCallback {
    void onUpdateCompleted(UpdateType updateType);

    void onUpdateCanceled(UpdateType updateType);

    void onUpdateFailed(UpdateType updateType);
}
