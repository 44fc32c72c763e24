/*
 * Checks a field's value for uniqueness against a remote service and wraps the outcome in an
 * ActionResult. The service address is fetched by reflection, the request is posted, and the reply
 * is checked for emptiness, then a JSON error status, then a parseable
 * UniqueFieldValidationResponse, in that order. Failures set result code 1 with a TaskError;
 * success sets code 0 and a single-element data list.
 */
package o;

import android.content.Context;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.helpers.HttpRequest;
import com.brilerel.app.models.forms.UniqueFieldValidationResponse;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Method;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public class UniqueFieldValidationTask implements BackgroundAction<UniqueFieldValidationResponse> {

    private String url;
    private Context context;
    private String fieldName;

    public UniqueFieldValidationTask(Context context, String url, String fieldName) {
        this.context = context;
        this.url = url;
        this.fieldName = fieldName;
    }

    @Override
    public ActionResult<UniqueFieldValidationResponse> execute() {

        try {

            Context context = this.context;
            UniqueFieldValidationResponse validationResponse;
            String serviceUrl;

            try {
                // The service URL comes from a class loaded at runtime and called by reflection
                int loaderIndex = TextUtils.getCapsMode("", 0, 0) + 9;
                long uptimeMillis = SystemClock.uptimeMillis();
                // Loads a class through ClassLoaderHelper with arguments computed from runtime
                // values and looks up its public isPlayable(Context) method, which is invoked
                // statically and whose return value is used as the service URL.
                Method method = ((Class) ClassLoaderHelper.load(loaderIndex,
                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                        17 - (Process.getThreadPriority(0) + 20 >> 6)))
                        .getMethod("isPlayable", Context.class);
                validationResponse = null;
                serviceUrl = (String) method.invoke(null, context);
            } catch (Throwable throwable) {

                // Unwrapping the cause lets an exception thrown inside the invoked method, which
                // reflection wraps in InvocationTargetException, surface as itself.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw throwable;
                }
            }

            ActionResult<UniqueFieldValidationResponse> result = new ActionResult<>();

            String response = HttpRequest.POST(serviceUrl, this.url);
            if (TextUtils.isEmpty(response)) {
                // An empty or null reply yields error code 0 with a message formatted with the
                // field name; the same message is used when parsing fails below.
                TaskError error = new TaskError(0, ResourceUtils.getFormattedString(context, 2131888524, fieldName));
                result.setResultCode(1);
                result.setError(error);
                return result;
            }

            try {
                // A reply that is not a JSON object, such as an array or plain text, makes this
                // constructor throw into the code-2 branch.
                JSONObject jsonObject = new JSONObject(response);
                // Status is compared case-insensitively; if ExceptionMessage is missing, getString
                // throws and the catch below reports error code 2 instead.
                if (jsonObject.has("Status") && jsonObject.getString("Status").equalsIgnoreCase("Error")) {
                    String msg = jsonObject.getString("ExceptionMessage");
                    TaskError error = new TaskError(0, msg);
                    result.setResultCode(1);
                    result.setError(error);
                    return result;
                }
            } catch (JSONException je) {
                // The response is not valid JSON
                TaskError error = new TaskError(2, ResourceUtils.getString(context, 2131887976));
                result.setResultCode(1);
                result.setError(error);
                return result;
            }

            try {
                Gson gson = new Gson();
                Object parsed;
                if (!(gson instanceof Gson)) {
                    parsed = gson.fromJson(response, UniqueFieldValidationResponse.class);
                } else {
                    parsed = GsonInstrumentation.fromJson(gson, response, UniqueFieldValidationResponse.class);
                }
                // Any Gson exception is swallowed, leaving validationResponse null for the check
                // below.
                validationResponse = (UniqueFieldValidationResponse) parsed;
            } catch (Exception e) {
                // Parsing error
            }

            // validationResponse is null only if parsing failed
            if (validationResponse == null) {
                TaskError error = new TaskError(0, ResourceUtils.getFormattedString(context, 2131888524, fieldName));
                result.setResultCode(1);
                result.setError(error);
                return result;
            }

            result.setResultCode(0);
            // The data is a singleton list holding the one parsed response.
            result.setData(Collections.singletonList(validationResponse));
            return result;

        } catch (Throwable error) {
            // Checked exceptions from reflection or the request escape execute undeclared through
            // rethrowUnchecked rather than becoming an error result.
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
