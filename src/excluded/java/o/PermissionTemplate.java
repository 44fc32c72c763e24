/*
 * IntentService run at app launch that decides where to send the user and keeps the outcome in the
 * accountId and token fields, which navigateNext reads. onHandleIntent logs, calls
 * JweResponse.extraCallback with a value from HeaderData, then runs validateLaunch. On a rooted
 * device both fields are set from string resources and navigation follows at once. Otherwise
 * isLoginValid either passes, which starts a sync task and the metadata sync without navigating,
 * or fails after setting both fields for the specific account error, and navigation follows.
 */
package o;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;

public class PermissionTemplate extends IntentService {
    private String accountId;
    private String token;

    public PermissionTemplate() {
        // IntentService uses this name for its worker thread, which helps in debugging.
        super("AppLaunchService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        encodedLength.extraCallbackWithResult("OnHandleIntent of AppLaunchService ", "AppLaunchService");
        JweResponse.extraCallback(this, HeaderData.onNavigationEvent().ICustomTabsCallback());
        validateLaunch();
    }

    private void validateLaunch() {
        // The root check comes first, so a rooted device never reaches login validation or either
        // sync.
        if (__union.ICustomTabsCallback(this)) {
            setAccountId(decodeUtf8Array.onNavigationEvent(this, 2131887987));
            setToken(decodeUtf8Array.onNavigationEvent(this, 2131887986));
            encodedLength.extraCallbackWithResult("Device rooted ", "AppLaunchService");
            navigateNext();
        } else if (isLoginValid()) {
            encodedLength.extraCallbackWithResult("Login Valid ", "AppLaunchService");
            runSyncTask();
            startMetaSync();
        } else {
            navigateNext();
        }
    }

    private void startMetaSync() {
        encodedLength.extraCallbackWithResult("Starting MetaSyncService ", "AppLaunchService");
        Prospect.extraCallbackWithResult(BrowserAuthorizationStrategy.extraCallback(), TextViewStyle.APP_LAUNCH);
    }

    private void runSyncTask() {
        // Any failure of the sync task is swallowed so that the metadata sync after it still
        // starts.
        try {
            Color.onNavigationEvent().onPostMessage(this);
        } catch (Exception e) {
        }
    }

    private void navigateNext() {
        // Passes the fields as left by validateLaunch; both the rooted path and every failing
        // return of isLoginValid set them before this runs.
        getIV.onNavigationEvent(this).onMessageChannelReady(this, getAccountId(), getToken(), null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        encodedLength.extraCallbackWithResult("on Destroy Called", "AppLaunchService");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Stops the service when the user removes the app's task.
        stopSelf();
    }

    private boolean isLoginValid() {
        try {
            // If this check passes, no request is made and the login counts as valid.
            if (encodeUtf8Buffer.mayLaunchUrl(this)) {
                return true;
            }
            String loginDate = getLoginDate();
            // A missing login date, after the fallback in getLoginDate, is treated as valid rather
            // than as a failure.
            if (TextUtils.isEmpty(loginDate)) {
                return true;
            }
            String request;
            // The request is built by a helper class that is resolved at runtime.
            try {
                // The two arguments are the context and the login date, matching the Context and
                // String parameter types looked up below.
                Object[] args = new Object[2];
                args[1] = loginDate;
                args[0] = this;
                int i = android.graphics.Color.rgb(0, 0, 0) + 16777225;
                float complexToFloat = TypedValue.complexToFloat(0);
                float maxVolume = AudioTrack.getMaxVolume();
                request = (String) ((Class<?>) IPublicClientApplication.ICustomTabsCallback(i,
                        (char) (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)),
                        (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 16))
                        .getMethod("setDefaultImpl", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the helper's own exception in an InvocationTargetException;
                // unwrapping rethrows the real cause, which the outer catch passes through
                // sneakyThrow.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            com.brilerel.app.models.LSHttpResponse response = unbind.onNavigationEvent(request);
            String error = response.ICustomTabsCallback();
            // Passes when the response has no error text, or when onNavigationEvent() on the
            // response is non-null even though error text is present.
            if (error == null || response.onNavigationEvent() != null) {
                encodedLength.extraCallbackWithResult("Login Validation has passed due to response is null ", "AppLaunchService");
                return true;
            }
            // Each known error name sets a token and account id from its own pair of string
            // resources and fails validation; the order of checks matters only if one error text
            // contains two of the names.
            if (error.contains("MXAccountInactiveException")) {
                encodedLength.extraCallbackWithResult("Login Validation has Failed due to MXAccountInactiveException ", "AppLaunchService");
                setToken(decodeUtf8Array.onNavigationEvent(this, 2131886143));
                setAccountId(decodeUtf8Array.onNavigationEvent(this, 2131886145));
                return false;
            } else if (error.contains("MXAccountExpiredException")) {
                encodedLength.extraCallbackWithResult("Login Validation has Failed due to MXAccountExpiredException ", "AppLaunchService");
                setToken(decodeUtf8Array.onNavigationEvent(this, 2131886140));
                setAccountId(decodeUtf8Array.onNavigationEvent(this, 2131886142));
                return false;
            } else if (error.contains("MXInactiveUserException")) {
                encodedLength.extraCallbackWithResult("Login Validation has Failed due to MXInactiveUserException ", "AppLaunchService");
                setToken(decodeUtf8Array.onNavigationEvent(this, 2131887154));
                setAccountId(decodeUtf8Array.onNavigationEvent(this, 2131887156));
                return false;
            } else if (error.contains("MXAccountLoginSuspendedException")) {
                encodedLength.extraCallbackWithResult("Login Validation has Failed due to MXAccountLoginSuspendedException ", "AppLaunchService");
                setToken(decodeUtf8Array.onNavigationEvent(this, 2131886147));
                setAccountId(decodeUtf8Array.onNavigationEvent(this, 2131886149));
                return false;
            } else if (!error.contains("MXUserPasswordChangedException")) {
                return true;
            } else {
                encodedLength.extraCallbackWithResult("Login Validation has Failed due to MXUserPasswordChangedException ", "AppLaunchService");
                setToken(decodeUtf8Array.onNavigationEvent(this, 2131888587));
                setAccountId(decodeUtf8Array.onNavigationEvent(this, 2131888588));
                return false;
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so checked and unchecked failures alike escape
            // onHandleIntent unchanged.
            throw sneakyThrow(thrown);
        }
    }

    private String getLoginDate() {
        // Reads the login_date preference from LOGIN_DETAILS with an empty default, and falls back
        // to OpportunityListItemViewHolder when nothing is stored.
        String storedDate = new PreferenceStore(this, "LOGIN_DETAILS").onMessageChannelReady("login_date", "");
        if (storedDate.isEmpty()) {
            return new OpportunityListItemViewHolder(this).extraCallback();
        }
        return storedDate;
    }

    private String getToken() {
        return this.token;
    }

    private void setToken(String token) {
        this.token = token;
    }

    private String getAccountId() {
        return this.accountId;
    }

    private void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler treat a checked throwable as unchecked; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
