package common;

/**
 * Told when the user closes a sheet through its close action.
 */
public interface CloseListener {
    void onClose();
}
