package app;

/**
 * Receives the choice made in AppUnlockFlowDialog: its first button or its second. The dialog is
 * dismissed before either call.
 */
public interface AppUnlockFlowCallBack {
    void onFirstAction();

    void onSecondAction();
}
