/*
 * Builds a JSON request from the account id and secret, posts it through a cache controller to a
 * resource group name fetched by reflection, and maps the reply into an AccountFormData inside a
 * TaskResult. execute simply delegates to loadAccountForm. A request that can't be built, a
 * missing or failed HTTP response, or a body that doesn't map to data with a non-null getData()
 * each become an LSError carrying a string resource text. A body whose "Status" is "Error" instead
 * yields the server's "ExceptionMessage". Exceptions from the reflective lookup escape unchecked
 * through sneakyThrow.
 */
package core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;

import com.google.gson.Gson;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.accounts.AccountFormData;

import org.json.JSONObject;

public class AccountFormLoader implements BackgroundTask<AccountFormData> {

    private Context context;
    private String accountId;
    private String secret;

    public AccountFormLoader(Context context, String secret, String accountId) {
        this.context = context;
        this.secret = secret;
        this.accountId = accountId;
    }

    @Override
    public TaskResult<AccountFormData> execute() {
        return loadAccountForm();
    }

    private TaskResult<AccountFormData> loadAccountForm() {
        try {
            // The result starts with no data; every exit below fills in either the data or an
            // LSError before returning it.
            TaskResult<AccountFormData> task = new TaskResult<>(null);
            String requestJson = buildRequestJson();
            // A null request means buildRequestJson swallowed an exception, for example an
            // accountId of "12a" failing Integer.parseInt.
            if (requestJson == null) {
                task.setError(new LSError(ResourceHelper.getString(context, 2131888206)));
                return task;
            }
            LSCacheController cacheController = CacheControllerProvider.get(context);
            String resourceGroupName;
            try {
                // The name comes from a static asBinder(Context) method on a class resolved at
                // runtime; invoke gets null as its receiver, so that method must be static.
                Object[] args = {context};
                float maxVolume = AudioTrack.getMaxVolume();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                resourceGroupName = (String) ((Class) ReflectionLoader.loadClass(10
                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                        Drawable.resolveOpacity(0, 0) + 17)).getMethod("asBinder", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the target's own exception in an InvocationTargetException;
                // rethrowing its cause surfaces the original one, which the outer catch passes on
                // unchecked.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LSHttpResponse response = cacheController.post(resourceGroupName, requestJson);
            if (response != null && response.getResponse() != null && response.getError() == null) {
                // A body that is not a JSON object is not fatal here: the parse error is dropped
                // and the body still goes to the mapper below.
                try {
                    JSONObject jsonObject = new JSONObject(response.getResponse());
                    // optString gives an empty string for a missing key, so the comparison never
                    // sees null; a Status of "error" or "ERROR" also matches.
                    String status = jsonObject.optString("Status");
                    if (status.equalsIgnoreCase("Error")) {
                        task.setError(new LSError(jsonObject.optString("ExceptionMessage")));
                        return task;
                    }
                } catch (Exception ignore) {}

                AccountFormData accountFormData = null;
                try {
                    accountFormData = new JsonMapper()
                            .fromJson(response.getResponse(), AccountFormData.class);
                } catch (Exception ignore) {}
                // Mapping can succeed yet leave getData() null, for example on a body of {}, which
                // is reported the same way as a failed mapping.
                if (accountFormData != null && accountFormData.getData() != null) {
                    task.setData(accountFormData);
                    task.setError(null);
                } else {
                    task.setError(new LSError(ResourceHelper.getString(context, 2131886881)));
                }
            } else {
                task.setError(new LSError(ResourceHelper.getString(context, 2131886881)));
            }
            return task;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private String buildRequestJson() {
        String requestJson = null;
        try {
            AccountFormRequest request = new AccountFormRequest();
            request.setAccountId(Integer.parseInt(accountId));
            request.setSecret(secret);
            request.setIncludeFields(true);
            request.setIncludeSections(true);
            request.setIncludeValidations(true);
            request.setIncludeDefaults(true);
            Gson gson = new Gson();
            if (!(gson instanceof Gson)) {
                requestJson = gson.toJson(request);
            } else {
                requestJson = com.newrelic.agent.android.instrumentation.GsonInstrumentation.toJson(gson, request);
            }
        } catch (Exception ignore) {}
        // Null here if the id parse or serialization threw.
        return requestJson;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
