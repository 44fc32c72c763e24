/*
 * Holds three values taken from a
 * lambda$getHeartBeatsHeader$1$com_google_firebase_heartbeatinfo_DefaultHeartBeatController
 * argument at construction and returns them unchanged through three getters. The fields are final,
 * so an instance never changes afterwards.
 */
package o;

public final class HeartBeatConsumer {
    private final StorageFile extraCallback;
    private final DefaultHeartBeatController$$ExternalSyntheticLambda0 ICustomTabsCallback;
    private final Integer extraCallbackWithResult;

    /**
     * Each field comes from a separate static accessor called on the same
     * defaultHeartBeatController argument, so all three values reflect that object's state when
     * the constructor runs.
     */
    HeartBeatConsumer(lambda$getHeartBeatsHeader$1$com_google_firebase_heartbeatinfo_DefaultHeartBeatController defaultHeartBeatController,
                      DefaultHeartBeatController$$ExternalSyntheticLambda3 heartBeatFactory) {
        this.ICustomTabsCallback =
                lambda$getHeartBeatsHeader$1$com_google_firebase_heartbeatinfo_DefaultHeartBeatController.extraCallback(defaultHeartBeatController);
        this.extraCallbackWithResult =
                lambda$getHeartBeatsHeader$1$com_google_firebase_heartbeatinfo_DefaultHeartBeatController.onMessageChannelReady(defaultHeartBeatController);
        this.extraCallback =
                lambda$getHeartBeatsHeader$1$com_google_firebase_heartbeatinfo_DefaultHeartBeatController.extraCallbackWithResult(defaultHeartBeatController);
    }

    public final Integer extraCallbackWithResult() {
        return extraCallbackWithResult;
    }

    /**
     * Getter names do not match the fields they return: onMessageChannelReady returns
     * ICustomTabsCallback and onNavigationEvent returns extraCallback.
     */
    public final DefaultHeartBeatController$$ExternalSyntheticLambda0 onMessageChannelReady() {
        return ICustomTabsCallback;
    }

    public final StorageFile onNavigationEvent() {
        return extraCallback;
    }
}
