/*
 * Creates a record on the server from form fields, a request type and an address, and returns an
 * OAuthConfiguration that carries the new id. call() checks connectivity, builds a CachedResult
 * with LeadRequestBuilder, serializes it, posts it to a URL obtained reflectively, and reads
 * Message.Id from the JSON reply. A missing response, a transport error, Status "Error" or a
 * missing id each yields an error result. Only a non-empty id yields success, and the same
 * CachedResult is handed to buildConfiguration so the result keeps its payload.
 */
package o;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.location.MxAddress;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.List;

public class FileExportViewHolder implements ClientCallable<OAuthConfiguration> {

    private final Context context;
    private final int requestType;
    private final MxAddress address;
    private final List<FormFieldItem> fields;
    public FileExportViewHolder(Context context, int requestType, MxAddress address, List<FormFieldItem> fields) {
        this.context = context;
        this.requestType = requestType;
        this.address = address;
        this.fields = fields;
    }

    @Override
    public ClientResult<OAuthConfiguration> call() {
        // Offline is checked before any request is built and uses its own message, not the generic
        // one.
        if (ConnectivityChecker.isOffline(context)) {
            return new ClientResult<>(null, new LSError(ResourceLookup.getString(context, 2131886597)));
        }

        // Kept in a local because buildConfiguration needs it after the post succeeds.
        CachedResult result = new LeadRequestBuilder(context, fields, requestType, address).buildCachedResult();
        String requestJson = new RequestSerializer().serialize(result);
        if (TextUtils.isEmpty(requestJson)) {
            return new ClientResult<>(null, new LSError(ResourceLookup.getString(context, 2131888209)));
        }

        // the endpoint URL comes from a reflectively loaded class
        String url;
        try {
            Object[] objArr = new Object[1];
            objArr[0] = context;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char kind = (char) TextUtils.indexOf("", "", 0, 0);
            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
            // The class comes from ReflectionHelper.findClass with arguments computed at run time,
            // and its static Context method is invoked to get the URL.
            Class cls = (Class) ReflectionHelper.findClass(9 - (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)), kind, 18 - (elapsedNanos < 0L ? -1 : (elapsedNanos == 0L ? 0 : 1)));
            Method method = cls.getMethod("ITrustedWebActivityService", Context.class);
            url = (String) method.invoke(null, objArr);
        } catch (Throwable e) {
            // The cause of the reflective wrapper is rethrown when present, so the caller sees the
            // target's own exception.
            Throwable cause = e.getCause();
            if (cause == null) {
                throw sneakyThrow(e);
            }
            throw sneakyThrow(cause);
        }
        LSHttpResponse response = MetadataFactory.create(context).post(url, requestJson);
        // Transport errors are replaced by the generic message here rather than passed through.
        if (response == null || response.getBody() == null || response.getError() != null) {
            return new ClientResult<>(null, new LSError(ResourceLookup.getString(context, 2131888209)));
        }
        String createdId = null;
        try {
            JSONObject json = new JSONObject(response.getBody());
            if (json.optString("Status").equalsIgnoreCase("Error")) {
                String responseText;
                if (!(json instanceof JSONObject)) {
                    responseText = json.toString();
                } else {
                    responseText = JSONObjectInstrumentation.toString(json);
                }
                // The full error body is logged under a fixed tag before the server's
                // ExceptionMessage is returned.
                CrashLogger.log("Exception Response- " + responseText, "CustomActivityAPICreateFormPoster");
                return new ClientResult<>(null, new LSError(json.optString("ExceptionMessage")));
            }
            // For {"Status":"Ok","Message":{"Id":"42"}} this gives "42"; a missing Message or Id
            // throws, is caught below, and leaves createdId null.
            createdId = json.getJSONObject("Message").getString("Id");
        } catch (Exception ignored) {
        }
        // An empty or missing id counts as failure even though the post itself succeeded.
        if (TextUtils.isEmpty(createdId)) {
            return new ClientResult<>(null, new LSError(ResourceLookup.getString(context, 2131888209)));
        }
        return new ClientResult<>(buildConfiguration(createdId, result), null);
    }

    /**
     * Marks the result successful and complete, storing the server id as the code and the cached
     * result's payload alongside it.
     */
    private OAuthConfiguration buildConfiguration(String createdId, CachedResult result) {
        OAuthConfiguration taskResult = new OAuthConfiguration();
        taskResult.setCode(createdId);
        taskResult.setPayload(result.getPayload());
        taskResult.setSuccess(true);
        taskResult.setComplete(true);
        taskResult.setCachedResult(result);
        taskResult.setMessage(ResourceLookup.getString(context, 2131886194));
        return taskResult;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
