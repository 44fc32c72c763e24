/*
 * Fetches an account form definition from the server. The payload and the URL are both chosen by
 * whether an account id was given. execute posts the payload and parses the reply with Gson. It
 * returns status 0 with a one-item data list only when the form has fields, and status 1 in every
 * other case.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.brilerel.app.helpers.HttpRequest;

import java.util.ArrayList;

public class AccountFragment implements DataRequest<com.brilerel.app.models.accounts.AccountFormData> {
    private Context context;
    private String companyTypeId;
    private String accountId;

    public AccountFragment(Context context, String companyTypeId) {
        this.context = context;
        this.companyTypeId = companyTypeId;
    }

    public AccountFragment(Context context, String companyTypeId, String accountId) {
        this.context = context;
        this.accountId = accountId;
        this.companyTypeId = companyTypeId;
    }

    @Override
    public RequestResult<com.brilerel.app.models.accounts.AccountFormData> execute() {
        // Holding the instance lock makes concurrent execute calls on one object run one after
        // another.
        synchronized (this) {
            ArrayList formList = new ArrayList();
            RequestResult<com.brilerel.app.models.accounts.AccountFormData> result = new RequestResult<>();

            String response;
            String payload = buildPayload();
            String url = getUrl();
            com.brilerel.app.models.accounts.AccountFormData accountFormResponse;
            try {
                response = HttpRequest.POST(url, payload);
                // A null reply, an error status marker in the body, or any exception during the
                // post or parse all give status 1 with no data.
                if (response == null) {
                    result.setStatus(1);
                    return result;
                } else if (response.contains("\"Status\":\"Error\"")) {
                    result.setStatus(1);
                    return result;
                } else {
                    accountFormResponse = new Gson().fromJson(response, com.brilerel.app.models.accounts.AccountFormData.class);
                }
            } catch (Exception e) {
                result.setStatus(1);
                return result;
            }

            // A form with a null or empty field list counts as a failure, even when the reply
            // parsed.
            if (accountFormResponse != null && accountFormResponse.getFields() != null && accountFormResponse.getFields().size() != 0) {
                formList.add(accountFormResponse);
                result.setData(formList);
                result.setStatus(0);
            } else {
                result.setStatus(1);
            }

            return result;
        }
    }

    /**
     * Resolves the endpoint URL through a dynamically loaded class.
     */
    private String getUrl() {
        try {
            // With no account id, the resolved class's onRelationshipValidationResult supplies the
            // URL; with an id, its cancel method does. Each is a static method taking a Context.
            if (accountId == null) {
                Context context = this.context;
                try {
                    Object[] args = {context};
                    int classId = TextUtils.getTrimmedLength("") + 9;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    return (String) ((Class) ClassResolver.resolve(classId,
                            (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17))
                            .getMethod("onRelationshipValidationResult", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions from the invoked method, so the cause is
                    // rethrown to surface the real error rather than the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            Context context = this.context;
            try {
                Object[] args = {context};
                return (String) ((Class) ClassResolver.resolve(9
                        - (ViewConfiguration.getLongPressTimeout() >> 16), (char) TextUtils.getCapsMode("", 0, 0),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17)).getMethod("cancel", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, escapes unchanged as if unchecked, so execute's catch
            // block turns it into status 1.
            throw sneakyThrow(throwable);
        }
    }

    private String buildPayload() {
        // The company-type payload goes with the URL chosen for no account id, so the two branches
        // must stay in step.
        if (accountId == null) {
            return buildCompanyTypePayload();
        } else {
            return buildJsonPayload();
        }
    }

    private String buildJsonPayload() {
        String jsonResponse = null;
        try {
            DefaultStateGenerator defaultStateGenerator = new DefaultStateGenerator();
            // A non-numeric companyTypeId throws here and the payload becomes null, which is then
            // posted as is.
            defaultStateGenerator.setCompanyTypeId(Integer.parseInt(companyTypeId));
            defaultStateGenerator.setAccountId(accountId);
            defaultStateGenerator.setIncludeFields(true);
            defaultStateGenerator.setIncludeSections(true);
            defaultStateGenerator.setIncludeLayout(true);
            defaultStateGenerator.setIncludeValues(true);
            defaultStateGenerator.setIncludeMetadata(true);

            jsonResponse = new Gson().toJson(defaultStateGenerator);
        } catch (Exception e) {
            return null;
        }
        return jsonResponse;
    }

    /**
     * Builds json object of payload
     *
     * @return String
     */
    private String buildCompanyTypePayload() {
        JsonObjectBuilder paramJSON = new JsonObjectBuilder();
        // companyTypeId is sent as given, without numeric parsing, unlike the account-id payload.
        paramJSON.put("CompanyTypeId", companyTypeId);

        return paramJSON.toString();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast compiles away through erasure, so the original throwable is thrown
        // without wrapping; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
