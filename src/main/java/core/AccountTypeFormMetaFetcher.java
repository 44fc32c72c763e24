/*
 * Downloads the form definition for each account type and hands each parsed result to the caller's
 * save callback, recording when a full pass succeeded. fetch checks that the account feature is
 * enabled and the device is online, reads the account types and calls saveAccountType for each.
 * That method resolves the endpoint reflectively, posts a JSON body naming the company type and
 * parses the reply into AccountFormData. The success time is kept in the LOGIN_DETAILS preference
 * store and read back by getLastSavedTime.
 */
package core;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.accounts.AccountFormData;
import com.brilerel.app.models.accounts.AccountType;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import o.AppLogger;
import o.AttachmentUploadParams;
import o.ClassResolver;
import o.DateRange;
import o.FetchCriteria;
import o.HttpClient;
import o.MetadataFactory;
import o.PreferenceStore;

import java.util.Date;
import java.util.List;

/**
 * For getting the account type forms from server and
 * sending them to callable to save
 */
public class AccountTypeFormMetaFetcher implements DateRange {
    private Context context;
    private PreferenceStore preferenceStore;

    public AccountTypeFormMetaFetcher(Context context) {
        this.context = context;
        this.preferenceStore = new PreferenceStore(context, "LOGIN_DETAILS");
    }

    @Override
    public boolean fetch(AttachmentUploadParams callable) {
        if (!FetchCriteria.getInstance().isAccountEnabled(context)) {
            // A disabled account feature counts as success with nothing to fetch, though the last
            // save time is left unchanged.
            return true;
        }

        if (common.NetworkUtils.isOffline(context)) {
            // When offline, or when no account type list is available, the call reports failure
            // without touching the last save time.
            return false;
        }
        List<AccountType> accountTypeList = FetchCriteria.getInstance().getAccountTypes(context);

        if (accountTypeList == null) {
            return false;
        }
        boolean saveResult = true;

        // Every type is attempted even after one fails; a single failure makes the whole pass
        // return false.
        for (AccountType accountType : accountTypeList) {
            if (!saveAccountType(accountType, callable)) {
                saveResult = false;
            }
        }

        // The timestamp advances only when all types saved; an empty type list also counts as
        // success and sets it.
        if (saveResult) {
            long currentTime = new Date().getTime();
            setLastSaveTime(currentTime);
        } else {
            AppLogger.log("fetch : Could not save the data Account type form", "AccountTypeFormMetaFetcher");
        }

        return saveResult;
    }

    private boolean saveAccountType(AccountType accountType, AttachmentUploadParams callable) {
        try {
            try {
                HttpClient httpRequestEngine = MetadataFactory.create(context, 3);
                String endPoint;
                // The endpoint is resolved reflectively; an invocation failure rethrows its cause
                try {
                    Object[] args = {context};
                    endPoint = (String) ((Class) ClassResolver.resolve(9
                            - View.MeasureSpec.makeMeasureSpec(0, 0), (char) KeyEvent.getDeadChar(0, 0),
                            16 - android.os.Process.getGidForName("")))
                            .getMethod("onRelationshipValidationResult", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        // If the cause is an ordinary Exception, the inner catch below turns it
                        // into a false result; other Throwables reach the outer catch.
                        throw cause;
                    }
                    throw e;
                }
                String data = buildTypeJson(accountType);
                LSHttpResponse response = httpRequestEngine.post(endPoint, data);

                // Only a non-null response without an error is parsed, and the callback's own
                // result becomes the return value; any other response is logged and falls through
                // to return false.
                if (response != null && response.getError() == null) {
                    AccountFormData accountFormData = new Gson().fromJson(response.getBody(), AccountFormData.class);
                    return callable.save(context, accountFormData);
                } else {
                    AppLogger.log("callAccountTypeFormAPI : " + "Response is null", "AccountTypeFormMetaFetcher");
                }
            } catch (Exception e) {
                // won't save if any other Exception occurs
            }

            return false;
        } catch (Throwable thrown) {
            // Throwables that are not Exceptions, such as Errors rethrown from the reflective
            // call, end up here and are rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Produces a one-field body of the form {"CompanyTypeId": <id>} from the type's company type
     * id.
     */
    private String buildTypeJson(AccountType accountType) {
        JsonObject jsonBuilder = new JsonObject();
        jsonBuilder.addProperty("CompanyTypeId", accountType.getCompanyTypeId());
        return jsonBuilder.toString();
    }

    @Override
    public long getLastSavedTime() {
        // Returns 0 until a fully successful pass has been recorded.
        return preferenceStore.getLong("account_type_form_last_save_time", 0L);
    }

    private void setLastSaveTime(long time) {
        preferenceStore.putLong("account_type_form_last_save_time", time);
    }

    /**
     * T is inferred as an unchecked type at the call site and the cast is erased, so the original
     * throwable is thrown as is, checked or not, without wrapping; the RuntimeException return
     * type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
