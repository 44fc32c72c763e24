/*
 * Holds a biometric prompt's state as a view model. It keeps plain flags and counters, reads
 * prompt text from a session object, and lazily creates observable holders for results, errors,
 * subtitle, description, confirmation, cancel and visual-update events. Setters for the observable
 * values go through updateValue, which writes at once on the main thread and posts the value from
 * any other thread. PromptCallback turns authentication events into those observable updates,
 * filtered by the cancel-button and authenticating flags. NegativeButtonListener signals a visual
 * update when its button is clicked. Both hold this object weakly, so they do nothing once it has
 * been collected.
 */
package o;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.LiveData;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public class PromptState extends BaseViewModel {
    private boolean cancelButtonVisible;
    /**
     * Observable error result, created on first use by getAuthResult or setAuthResult and filled
     * by PromptCallback.onError.
     */
    private StateLiveData<ErrorInfo> authResult;
    private boolean confirmRequired;
    private BiometricPrompt.onNavigationEvent cryptoObject;
    /**
     * Held weakly, so this state does not keep the host reachable.
     */
    private WeakReference<PromptHost> owner;
    private StateLiveData<BiometricPrompt.extraCallback> authenticationResult;
    private boolean deviceCredentialAllowed;
    private StateLiveData<CharSequence> subtitleLive;
    /**
     * Plain flag read by isUpdateVisuals. It is separate from the observable updateVisualsLive and
     * starts as true.
     */
    private boolean updateVisualsEnabled;
    /**
     * An explicit text that takes precedence over the session's text in getText whenever it is
     * non-null.
     */
    private CharSequence text;
    private int state;
    private StateLiveData<Boolean> confirmationRequired;
    private Executor executor;
    /**
     * Source of the title, subtitle, description and text. While it is null, those getters return
     * null.
     */
    private BiometricPrompt.ICustomTabsCallback session;
    private int retryCount;
    private BiometricPrompt.onMessageChannelReady callbackSpec;
    private StateLiveData<Boolean> cancelledLive;
    private StateLiveData<Boolean> updateVisualsLive;
    private boolean authenticating;
    private StateLiveData<Integer> errorCode;
    private DialogInterface.OnClickListener negativeListener;
    private AuthCallbackProvider callbackWrapper;
    private boolean handled;
    private boolean sessionActive;
    private StateLiveData<CharSequence> descriptionLive;
    private PromptHelper helper;

    /**
     * Starts with state and retryCount at zero and the plain visual-update flag on. Every
     * observable holder stays null until it is first requested or set.
     */
    public PromptState() {
        state = 0;
        updateVisualsEnabled = true;
        retryCount = 0;
    }

    /**
     * Falls back to a main-thread executor when none is set. It creates a new instance on each
     * such call rather than storing it.
     */
    Executor getExecutor() {
        return executor == null ? new MainThreadExecutor() : executor;
    }

    public void setExecutor(Executor executor) {
        this.executor = executor;
    }

    /**
     * Created lazily as an empty anonymous subclass, so callers never get null. After
     * clearCallbackSpec, the next call builds a fresh one.
     */
    BiometricPrompt.onMessageChannelReady getCallbackSpec() {
        if (callbackSpec == null) {
            callbackSpec = new BiometricPrompt.onMessageChannelReady() {
            };
        }
        return callbackSpec;
    }

    public void setCallbackSpec(BiometricPrompt.onMessageChannelReady callbackSpec) {
        this.callbackSpec = callbackSpec;
    }

    public void clearCallbackSpec() {
        callbackSpec = null;
    }

    void setOwner(PromptHost owner) {
        this.owner = new WeakReference<>(owner);
    }

    void setSession(BiometricPrompt.ICustomTabsCallback session) {
        this.session = session;
    }

    CharSequence getTitle() {
        return session != null ? session.ICustomTabsCallback() : null;
    }

    CharSequence getSubtitle() {
        return session != null ? session.onNavigationEvent() : null;
    }

    CharSequence getDescription() {
        return session != null ? session.onMessageChannelReady() : null;
    }

    /**
     * Text from setText wins. Otherwise the session's value is used, and the result is null when
     * neither exists.
     */
    CharSequence getText() {
        return text != null ? text : session != null ?
                session.extraCallback() : null;
    }

    /**
     * Reports true when there is no session, so confirmation is required by default.
     */
    boolean isConfirmationRequired() {
        return session == null || session.ICustomTabsCallback$Default();
    }

    /**
     * Returns 0 when there is no session. Otherwise it asks AuthenticatorUtils using the session
     * and the current crypto object.
     */
    int getAllowedAuthenticators() {
        return session != null ? AuthenticatorUtils.getAuthenticators(session, cryptoObject) : 0;
    }

    BiometricPrompt.onNavigationEvent getCryptoObject() {
        return cryptoObject;
    }

    void setCryptoObject(BiometricPrompt.onNavigationEvent crypto) {
        this.cryptoObject = crypto;
    }

    /**
     * Built once around a PromptCallback bound to this state, so events from the returned provider
     * reach the observable fields here.
     */
    AuthCallbackProvider getCallbackWrapper() {
        if (callbackWrapper == null) {
            callbackWrapper =
                    new AuthCallbackProvider(new PromptCallback(this));
        }
        return callbackWrapper;
    }

    PromptHelper getHelper() {
        if (helper == null) {
            helper = new PromptHelper();
        }
        return helper;
    }

    /**
     * Created once and reused, so every dialog that asks for it gets the same listener.
     */
    DialogInterface.OnClickListener getNegativeListener() {
        if (negativeListener == null) {
            negativeListener = new NegativeButtonListener(this);
        }
        return negativeListener;
    }

    void setText(CharSequence text) {
        this.text = text;
    }

    int getState() {
        return state;
    }

    void setState(int state) {
        this.state = state;
    }

    boolean isConfirmRequired() {
        return confirmRequired;
    }

    void setConfirmRequired(boolean confirm) {
        this.confirmRequired = confirm;
    }

    boolean isCancelButtonVisible() {
        return cancelButtonVisible;
    }

    void setCancelButtonVisible(boolean visible) {
        this.cancelButtonVisible = visible;
    }

    boolean isAuthenticating() {
        return authenticating;
    }

    void setAuthenticating(boolean authenticating) {
        this.authenticating = authenticating;
    }

    boolean isSessionActive() {
        return sessionActive;
    }

    void setSessionActive(boolean active) {
        this.sessionActive = active;
    }

    boolean isDeviceCredentialAllowed() {
        return deviceCredentialAllowed;
    }

    void setDeviceCredentialAllowed(boolean allowed) {
        this.deviceCredentialAllowed = allowed;
    }

    boolean isHandled() {
        return handled;
    }

    void setHandled(boolean handled) {
        this.handled = handled;
    }

    /**
     * Each observable getter and its setter create the holder on first use. An observer attached
     * before any value is set therefore shares the same instance as later setters.
     */
    LiveData<BiometricPrompt.extraCallback> getAuthenticationResultLive() {
        if (authenticationResult == null) {
            authenticationResult = new StateLiveData<>();
        }
        return authenticationResult;
    }

    /**
     * Goes through updateValue, so it may be called from any thread.
     */
    void setAuthenticationResult(BiometricPrompt.extraCallback result) {
        if (authenticationResult == null) {
            authenticationResult = new StateLiveData<>();
        }
        updateValue(authenticationResult, result);
    }

    StateLiveData<ErrorInfo> getAuthResult() {
        if (authResult == null) {
            authResult = new StateLiveData<>();
        }
        return authResult;
    }

    void setAuthResult(ErrorInfo result) {
        if (authResult == null) {
            authResult = new StateLiveData<>();
        }
        updateValue(authResult, result);
    }

    LiveData<CharSequence> getSubtitleLive() {
        if (subtitleLive == null) {
            subtitleLive = new StateLiveData<>();
        }
        return subtitleLive;
    }

    void setSubtitle(CharSequence subtitle) {
        if (subtitleLive == null) {
            subtitleLive = new StateLiveData<>();
        }
        updateValue(subtitleLive, subtitle);
    }

    LiveData<Boolean> getConfirmationRequiredLive() {
        if (confirmationRequired == null) {
            confirmationRequired = new StateLiveData<>();
        }
        return confirmationRequired;
    }

    void setConfirmationRequired(boolean required) {
        if (confirmationRequired == null) {
            confirmationRequired = new StateLiveData<>();
        }
        updateValue(confirmationRequired, required);
    }

    LiveData<Boolean> getUpdateVisualsLive() {
        if (updateVisualsLive == null) {
            updateVisualsLive = new StateLiveData<>();
        }
        return updateVisualsLive;
    }

    void setUpdateVisuals(boolean update) {
        if (updateVisualsLive == null) {
            updateVisualsLive = new StateLiveData<>();
        }
        updateValue(updateVisualsLive, update);
    }

    /**
     * Reads the plain flag, not the current value of updateVisualsLive.
     */
    boolean isUpdateVisuals() {
        return updateVisualsEnabled;
    }

    void setUpdateVisualsFlag(boolean update) {
        this.updateVisualsEnabled = update;
    }

    LiveData<Boolean> getCancelledLive() {
        if (cancelledLive == null) {
            cancelledLive = new StateLiveData<>();
        }
        return cancelledLive;
    }

    void setCancelled(boolean cancelled) {
        if (cancelledLive == null) {
            cancelledLive = new StateLiveData<>();
        }
        updateValue(cancelledLive, cancelled);
    }

    int getRetryCount() {
        return retryCount;
    }

    void setRetryCount(int count) {
        this.retryCount = count;
    }

    LiveData<Integer> getErrorCodeLive() {
        if (errorCode == null) {
            errorCode = new StateLiveData<>();
        }
        return errorCode;
    }

    void setErrorCode(int code) {
        if (errorCode == null) {
            errorCode = new StateLiveData<>();
        }
        updateValue(errorCode, code);
    }

    LiveData<CharSequence> getDescriptionLive() {
        if (descriptionLive == null) {
            descriptionLive = new StateLiveData<>();
        }
        return descriptionLive;
    }

    void setDescription(CharSequence description) {
        if (descriptionLive == null) {
            descriptionLive = new StateLiveData<>();
        }
        updateValue(descriptionLive, description);
    }

    /**
     * Yields 2 only when the allowed authenticators include biometric and exclude device
     * credential. Any other mix, such as both being allowed, yields -1.
     */
    int getAuthenticatorStatus() {
        int allowedAuthenticators = getAllowedAuthenticators();
        return (AuthenticatorUtils.isBiometricAllowed(allowedAuthenticators)
                && !AuthenticatorUtils.isCredentialAllowed(allowedAuthenticators)) ? 2 : -1;
    }

    // Sets the value directly on the main thread, otherwise posts it.
    private static <T> void updateValue(StateLiveData<T> holder, T value) {
        // Compares the current thread with the main looper's thread. On the main thread the value
        // is set at once. Elsewhere it is posted and lands later, not during this call.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            holder.setValueNow(value);
        } else {
            holder.postValueLater(value);
        }
    }

    /**
     * Runs each command on the main thread by posting it to a Handler on the main looper. Commands
     * run in posting order, after the caller has returned.
     */
    static class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        MainThreadExecutor() {
        }

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }

    /**
     * Holds the state weakly, so a dialog that keeps this listener does not keep the view model
     * alive. A click after collection is ignored.
     */
    static class NegativeButtonListener implements DialogInterface.OnClickListener {
        private final WeakReference<PromptState> promptState;

        NegativeButtonListener(PromptState promptState) {
            this.promptState = new WeakReference<>(promptState);
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (promptState.get() != null) {
                promptState.get().setUpdateVisuals(true);
            }
        }
    }

    static final class PromptCallback extends AuthCallbackProvider.Listener {
        private final WeakReference<PromptState> state;

        PromptCallback(PromptState state) {
            this.state = new WeakReference<>(state);
        }

        @Override
        void onMessage(CharSequence errString) {
            if (state.get() != null) {
                state.get().setSubtitle(errString);
            }
        }

        @Override
        void onFailed() {
            if (state.get() != null && state.get().isCancelButtonVisible()) {
                state.get().setConfirmationRequired(true);
            }
        }

        @Override
        void onError(int errMsgId, CharSequence errString) {
            if (state.get() == null || state.get().isAuthenticating() || !state.get().isCancelButtonVisible()) {
                return;
            }
            state.get().setAuthResult(new ErrorInfo(errMsgId, errString));
        }

        @Override
        void onResult(BiometricPrompt.extraCallback result) {
            if (state.get() == null || !state.get().isCancelButtonVisible()) {
                return;
            }
            if (result.extraCallbackWithResult() == -1) {
                BiometricPrompt.onNavigationEvent crypto = result.onNavigationEvent();
                result = new BiometricPrompt.extraCallback(crypto, state.get().getAuthenticatorStatus());
            }
            state.get().setAuthenticationResult(result);
        }
    }
}
