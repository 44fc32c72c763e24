/*
 * Keeps a map of PkceChallenge sessions and a running count, and sets the inherited disabled state
 * to count >= threshold after each change. sendPending builds a new endpoint and hands it to the
 * listener, while saved sessions are rebuilt and handed to the callback. Both calls pass
 * sessionListener, which lowers the count and drops the session when a result with a key comes
 * back. extraCallback() saves the hidden flag, the disabled flag and the session map as JSON.
 * extraCallback(String) reads that JSON back and hands every session out again, so the listener
 * and callback must be set before either path runs.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class verbosePII extends getMigrationStatus {
    /**
     * Sessions keyed by PkceChallenge.extraCallback(); only addSession and a restore put entries
     * in, and only sessionListener removes them.
     */
    private HashMap<String, PkceChallenge> sessions = new HashMap<>();
    /**
     * Counts sessions started (addSession and incrementCount) minus results with a non-empty key;
     * it is not saved in the JSON, so a restore leaves it as it is.
     */
    private int count;
    private int threshold;
    private String baseName;
    private String clientId;
    public isValidBrokerPackage listener;

    private boolean enabled;
    public getCurrentSignatureForPackage callback;
    /**
     * Handles each dispatched session's result: a non-empty key lowers count and removes that
     * session, and an empty key changes nothing; either way the disabled flag is recomputed, e.g.
     * threshold 3 and count 3 drop to 2, giving false.
     */
    private IntuneMAMEnrollmentIdGateway sessionListener = new IntuneMAMEnrollmentIdGateway() {
        @Override
        public void extraCallbackWithResult(ClientInfo<String> result) {
            licenseKey.extraCallback(result, "result");
            String key = result.onMessageChannelReady();
            if (!TextUtils.isEmpty(key)) {
                count--;
                verbosePII.this.removeSession(key);
            }

            verbosePII.this.ICustomTabsCallback$Default(count >= verbosePII.this.getThreshold());
        }
    };

    public verbosePII(Context context, String identifier) {
        super(context, identifier);
        licenseKey.extraCallback(context, "context");
        licenseKey.extraCallback(identifier, "identifier");
    }

    public final int getThreshold() {
        return this.threshold;
    }

    public final void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public final void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final void setListener(isValidBrokerPackage listener) {
        licenseKey.extraCallback(listener, "<set-?>");
        this.listener = listener;
    }

    /**
     * When no listener is set, the property name goes to licenseKey.onMessageChannelReady before
     * null is returned, so set the listener before sendPending.
     */
    public final isValidBrokerPackage getListener() {
        isValidBrokerPackage current = this.listener;
        if (current != null) {
            return current;
        } else {
            licenseKey.onMessageChannelReady("addMoreSubFormCallback");
            return null;
        }
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setCallback(getCurrentSignatureForPackage callback) {
        licenseKey.extraCallback(callback, "<set-?>");
        this.callback = callback;
    }

    /**
     * Same pattern as getListener; notifySession relies on this being set before a restore.
     */
    public final getCurrentSignatureForPackage getCallback() {
        getCurrentSignatureForPackage current = this.callback;
        if (current != null) {
            return current;
        } else {
            licenseKey.onMessageChannelReady("restoreSubFormFieldCallback");
            return null;
        }
    }

    /**
     * Removal goes through the nameInByteBuffer.onNavigationEvent view of the sessions map.
     */
    private final void removeSession(String key) {
        if (!TextUtils.isEmpty(key) || sessions.containsKey(key)) {
            nameInByteBuffer.onNavigationEvent(sessions).remove(key);
        }

    }

    /**
     * Stores the hidden flag; with an adapter present, the view is hidden if hidden, cancel() or
     * cancelAll() is true, so it can stay hidden even after hidden becomes false.
     */
    @Override
    public void ICustomTabsCallback(boolean hidden) {
        this.onTransact = hidden;
        if (this.ITrustedWebActivityService() != null) {
            // 8 hides the view, 0 shows it
            int visibility = hidden || this.cancel() || this.cancelAll() ? 8 : 0;
            this.ITrustedWebActivityService().onMessageChannelReady(visibility);
        }

    }

    /**
     * Any exception while filling the object is swallowed, so the string can lack later keys; the
     * session map is serialized by stopAudioOnClick under generatedDuplicateSubformFieldsData.
     */
    @Override
    public String extraCallback() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("isDisabled", this.ITrustedWebActivityService$Stub$Proxy());
            jsonObject.put("isHide", this.cancel());
            jsonObject.put("generatedDuplicateSubformFieldsData", (new stopAudioOnClick()).extraCallbackWithResult(this.sessions));
        } catch (Exception e) {
        }

        String json = JSONObjectInstrumentation.toString(jsonObject);
        licenseKey.extraCallbackWithResult(json, "jsonObject.toString()");
        return json;
    }

    /**
     * Null or empty input returns at once; otherwise the hidden flag, the disabled flag and the
     * sessions are applied in that order, and any parse failure stops the remaining steps while
     * keeping those already applied.
     */
    @Override
    public void extraCallback(String json) {
        emptyCheck: {
            CharSequence text = (CharSequence)json;
            boolean empty = true;
            if (text != null) {
                if (text.length() != 0) {
                    empty = false;
                }
            }

            if (!empty) {
                break emptyCheck;
            }

            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(json);
            ICustomTabsCallback(jsonObject.optBoolean("isHide"));
            ICustomTabsCallback$Default(jsonObject.optBoolean("isDisabled"));
            Object parsed = (new stopAudioOnClick()).onNavigationEvent(jsonObject.optString("generatedDuplicateSubformFieldsData"), (new verbosePII$extraCallback()).getType());
            licenseKey.extraCallbackWithResult(parsed, "LSQJSONParser().getObjec…>() {}.type\n            )");
            // The saved map replaces the current one outright, so sessions not in the JSON are
            // lost.
            this.sessions = (HashMap) parsed;
            this.restoreSessions(this.sessions);
        } catch (Exception e) {
        }

    }

    /**
     * Each restored session is dispatched again through notifySession, so each one gets a fresh
     * result from the callback.
     */
    private final void restoreSessions(HashMap<String, PkceChallenge> map) {
        Iterator iterator = map.values().iterator();

        while(iterator.hasNext()) {
            PkceChallenge session = (PkceChallenge)iterator.next();
            licenseKey.extraCallbackWithResult(session, "generatedSubformData");
            this.notifySession(session);
        }

    }

    /**
     * Rebuilds an endpoint from the session's own identifier and key, tells the adapter a request
     * is starting, then passes it to the callback so its result reaches sessionListener.
     */
    private final void notifySession(PkceChallenge session) {
        setRegistrationEndpoint endpoint = this.createEndpoint(session.onMessageChannelReady(), session.extraCallback());
        MsalBrokerRequestAdapter adapter = this.ITrustedWebActivityService();
        if (adapter != null) {
            ((onPageLoaded)adapter).extraCallbackWithResult();
        }

        this.getCallback().extraCallbackWithResult(endpoint, this.sessionListener);
    }

    /**
     * sessionKey is null for brand-new requests from sendPending; the other values come from this
     * object's setters and inherited getters at call time.
     */
    private final setRegistrationEndpoint createEndpoint(String identifier, String sessionKey) {
        setRegistrationEndpoint endpoint = new setRegistrationEndpoint();
        endpoint.ICustomTabsCallback(identifier);
        endpoint.onNavigationEvent(this.clientId);
        endpoint.onMessageChannelReady(sessionKey);
        endpoint.extraCallbackWithResult(this.IPostMessageService());
        endpoint.ICustomTabsCallback$Stub(this.baseName);
        endpoint.extraCallback(this.ITrustedWebActivityCallback$Stub$Proxy());
        endpoint.extraCallback(this.IPostMessageService());
        endpoint.extraCallback(this.enabled);
        return endpoint;
    }

    /**
     * Runs only while count < threshold; the new endpoint gets a generated identifier and no
     * session key, and it goes to the listener, not the callback.
     */
    public final void sendPending() {
        if (this.hasPending()) {
            setRegistrationEndpoint endpoint = this.createEndpoint(this.buildSessionKey(), (String)null);
            MsalBrokerRequestAdapter adapter = this.ITrustedWebActivityService();
            if (adapter != null) {
                ((onPageLoaded)adapter).extraCallbackWithResult();
            }

            this.getListener().onNavigationEvent(endpoint, this.sessionListener);
        }

    }

    /**
     * A null session leaves count and the map alone, but the adapter is still notified and the
     * disabled flag recomputed; e.g. threshold 2 and count 1 become 2, so the flag is set to true.
     */
    public final void addSession(ClientInfo<PkceChallenge> result) {
        licenseKey.extraCallback(result, "result");
        PkceChallenge session = (PkceChallenge)result.onMessageChannelReady();
        if (session != null) {
            ++this.count;
            this.sessions.put(session.extraCallback(), session);
        }

        MsalBrokerRequestAdapter adapter = this.ITrustedWebActivityService();
        if (adapter != null) {
            ((onPageLoaded)adapter).ICustomTabsCallback();
        }

        this.ICustomTabsCallback$Default(this.count >= this.threshold);
    }

    /**
     * Like addSession but does not store the session, so it is counted yet never saved or
     * restored.
     */
    public final void incrementCount(ClientInfo<PkceChallenge> result) {
        licenseKey.extraCallback(result, "result");
        PkceChallenge session = (PkceChallenge)result.onMessageChannelReady();
        if (session != null) {
            ++this.count;
        }

        MsalBrokerRequestAdapter adapter = this.ITrustedWebActivityService();
        if (adapter != null) {
            ((onPageLoaded)adapter).ICustomTabsCallback();
        }

        this.ICustomTabsCallback$Default(this.count >= this.threshold);
    }

    /**
     * Joins baseName and the current milliseconds with a dash, e.g. baseName "form" at 12345 ms
     * gives "form-12345"; a null baseName appears as "null".
     */
    private final String buildSessionKey() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.baseName).append("-").append(System.currentTimeMillis());
        return builder.toString();
    }

    /**
     * True while the count is below the threshold; with threshold 0 it is never true.
     */
    private final boolean hasPending() {
        return this.count < this.threshold;
    }

    /**
     * The remaining overrides do no work: the String getters return empty strings and the event
     * hooks ignore their arguments.
     */
    @Override
    public String asBinder() {
        return "";
    }

    @Override
    public void onNavigationEvent() {
    }

    @Override
    public void onMessageChannelReady(String value) {
    }

    @Override
    public void extraCallback(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public String onPostMessage() {
        return "";
    }

    @Override
    public String extraCallbackWithResult() {
        return "";
    }

    @Override
    public void extraCallback(Intent intent) {
    }

    @Override
    public int getVersion() {
        return 46;
    }
}
