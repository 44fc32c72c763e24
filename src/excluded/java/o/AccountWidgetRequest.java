package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.LSError;

/**
 * Widget request that resolves an account id and reports a Result to the AccountCallback. It is
 * also its own RequestListener for the account lookup it starts.
 */
public final class AccountWidgetRequest extends BaseRequest implements RequestListener {
    private String accountId;
    private String loadedAccountId;
    private String errorText;

    private PendingRequest pendingRequest;

    /**
     * Instantiates a new instance of AccountWidgetRequest
     *
     * @param widgetIdentifier identifier of the widget
     */
    public AccountWidgetRequest(final String widgetIdentifier) {
        super(checkWidgetIdentifier(widgetIdentifier));
    }

    private static String checkWidgetIdentifier(final String widgetIdentifier) {
        Intrinsics.extraCallback(widgetIdentifier, "widgetIdentifier");
        return widgetIdentifier;
    }

    /**
     * @return the account's id, or null if it hasn't been set yet
     */
    public final String getAccountId() {
        return accountId;
    }

    /**
     * Sets the id of the account whose data you want to display.
     *
     * @param accountId the account's id
     */
    public final void setAccountId(final String accountId) {
        this.accountId = accountId;
    }

    /**
     * @return the id of the account loaded by this widget
     */
    public final String getLoadedAccountId() {
        return loadedAccountId;
    }

    @Override
    public ViewMode getViewMode() {
        return ViewMode.WEB_VIEW_STANDARD;
    }

    /**
     * Loads the account referenced by the account id and reports the result to the callback.
     */
    @Override
    public void load() {
        notifyLoading(true);

        // A non-empty loadedAccountId is reported again without a new lookup. Use refresh() to
        // force a fresh resolve.
        if (!TextUtils.isEmpty(loadedAccountId)) {
            notifyResult();
        } else {
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            resolveAccount(context);
        }
    }

    private void resolveAccount(Context context) {
        // A lookup starts only for a non-empty id that CacheRegistry already contains. Any other
        // id, including null or empty, is taken as loaded as it stands.
        if (!TextUtils.isEmpty(accountId) && CacheRegistry.instance.contains(accountId)) {
            pendingRequest = new PendingRequest.Builder().setCacheLocation(CacheLocation.LOCAL_AND_SERVER)
                    .setAccountId(accountId).build(context);

            // If build returns null, no result is sent and the callback stays in its loading
            // state.
            if (pendingRequest != null) {
                pendingRequest.start(null, (RequestListener) this);
            }
        } else {
            loadedAccountId = accountId;
            errorText = null;
            notifyResult();
        }
    }

    private void showAccount(String loadedAccountId) {
        this.loadedAccountId = loadedAccountId;
        errorText = null;
        notifyResult();
    }

    private void showError(String errorText) {
        loadedAccountId = null;
        this.errorText = errorText;
        notifyResult();
    }

    /**
     * The error Result is the default. A non-empty loadedAccountId replaces it, so an id that is
     * unknown or empty is reported with the generic error string rather than errorText.
     */
    private void notifyResult() {
        LSError error = new LSError(Strings.getString(getContext(), 2131886879));
        Result info = new Result<>(null, error);
        if (!(TextUtils.isEmpty(loadedAccountId))) {
            info = new Result<>(loadedAccountId, null);
        }

        if (getCallback() != null) {
            AccountCallback callback = getCallback();
            Intrinsics.checkNotNull(callback);
            callback.onResult(info);
        }
    }

    private void notifyLoading(boolean loading) {
        if (getCallback() != null) {
            AccountCallback callback = getCallback();
            if (callback != null) {
                callback.onLoading(loading);
            }
        }
    }

    /**
     * Reloads the account and reports the result to the callback.
     */
    public final void refresh() {
        notifyLoading(true);

        Context context = getContext();
        Intrinsics.checkNotNull(context);
        resolveAccount(context);
    }

    @Override
    public void onResult(Result<AccountData> result) {
        Intrinsics.extraCallback(result, "result");

        if (result.getError() != null) {
            showError(result.getError().getErrorMessage());
            return;
        }

        showAccount(result.getData().getId());
    }
}
