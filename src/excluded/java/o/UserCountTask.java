/*
 * Fetches a user count from the server as a TaskResult. Offline calls short-circuit with an error;
 * otherwise the request address is obtained by reflection and fetched through the ApiClient, and
 * the JSON body's UserCount is returned. Each failure short of a thrown exception returns a null
 * value with an LSError built from a string resource.
 */
package o;

import android.content.Context;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;

import org.json.JSONObject;

public class UserCountTask
    implements ResultTask<Integer>
{

    private final Context context;

    public UserCountTask(Context context1)
    {
        context = context1;
    }

    @Override
    public TaskResult<Integer> execute()
    {
        try
        {
            // Checked before any network or reflection work, so offline calls get their own
            // message.
            if (AppUtils.isOffline(context))
            {
                return new TaskResult<>(null, new LSError(ResourceUtils.getString(context, 2131886597)));
            }
            ApiClient apiClient = MetadataFactory.create(context);
            String url;
            // The request address comes from a reflectively resolved method
            try
            {
                Object[] args = {context};
                double zero = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                url = (String) ((Class) IPublicClientApplication.resolve((zero > 0.0 ? 1 : zero == 0.0 ? 0 : -1) + 9,
                        (char) (-1 - TextUtils.lastIndexOf("", '0')), 17 - (KeyEvent.getMaxKeyCode() >> 16)))
                        .getMethod("writeToParcel", Context.class).invoke(null, args);
            }
            catch (Throwable throwable)
            {
                // Reflection wraps the invoked method's exception in InvocationTargetException, so
                // the cause is rethrown in its place. A throwable with no cause is rethrown as is.
                Throwable cause = throwable.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw throwable;
            }
            LSHttpResponse response = apiClient.get(url);
            // A null response, a reported error or a missing body all fall through to the generic
            // error result below.
            if (response != null && response.getError() == null && response.getBody() != null)
            {
                try
                {
                    JSONObject object = new JSONObject(response.getBody());
                    // A Status of "error" in any letter case is a failure. optString gives an
                    // empty string when Status is absent, so a missing Status is not treated as an
                    // error.
                    if (object.optString("Status").equalsIgnoreCase("error"))
                    {
                        return new TaskResult<>(null, new LSError(ResourceUtils.getString(context, 2131886969)));
                    }
                    // getInt throws if UserCount is missing or not numeric, and the catch below
                    // turns that into the generic error result.
                    return new TaskResult<>(Integer.valueOf(object.getInt("UserCount")), null);
                }
                catch (Exception exception)
                {
                    return new TaskResult<>(null, new LSError(ResourceUtils.getString(context, 2131886969)));
                }
            }
            return new TaskResult<>(null, new LSError(ResourceUtils.getString(context, 2131886969)));
        }
        catch (Throwable throwable)
        {
            // Lets checked throwables from the reflective call escape unchanged without a throws
            // clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
