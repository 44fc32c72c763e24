package o;

import android.content.Context;

public abstract class SessionCategoryBase {
    /**
     * Not final, because the constructor may swap an empty id for a generated one after assigning
     * it.
     */
    private String extraCallbackWithResult;
    private final Context extraCallback;
    private final setIdTokenEncryptionAlgValuesSupported onNavigationEvent;
    private final withCallback onMessageChannelReady;

    public SessionCategoryBase(Context context,
                               String sessionId,
                               setIdTokenEncryptionAlgValuesSupported categoryProperty,
                               withCallback eventRecorder) {
        licenseKey.extraCallback(context, "context");
        licenseKey.extraCallback(sessionId, "sessionId");
        licenseKey.extraCallback(categoryProperty, "categoryProperty");
        licenseKey.extraCallback(eventRecorder, "eventRecorder");

        this.extraCallback = context;
        this.extraCallbackWithResult = sessionId;
        this.onNavigationEvent = categoryProperty;
        this.onMessageChannelReady = eventRecorder;

        // an empty session id is replaced by a random one
        if (sessionId.length() == 0) {
            // The generated value is passed to licenseKey.extraCallbackWithResult with a label
            // before it is stored.
            String randomUUID = encodeUtf8Buffer.extraCallback();
            licenseKey.extraCallbackWithResult(randomUUID, "getRandomUUID()");
            this.extraCallbackWithResult = randomUUID;
        }
    }

    protected final String extraCallbackWithResult() {
        return this.extraCallbackWithResult;
    }

    protected final setIdTokenEncryptionAlgValuesSupported extraCallback() {
        return this.onNavigationEvent;
    }

    protected final ClientInfo<Boolean> ICustomTabsCallback(Object attributes) {
        licenseKey.extraCallback(attributes, "attributes");
        // The recorder's result goes to licenseKey.extraCallbackWithResult with a label naming the
        // call, then is returned unchanged.
        ClientInfo<Boolean> result = this.onMessageChannelReady.extraCallbackWithResult(this.extraCallback, attributes);
        licenseKey.extraCallbackWithResult(result, "eventRecorder.record(context, attributes)");
        return result;
    }

    public abstract void onMessageChannelReady(getStacks stacks, String label);

    public abstract void ICustomTabsCallback(setIdTokenEncryptionEncValuesSupported encValues, setOpTosUri tosUri);
}
