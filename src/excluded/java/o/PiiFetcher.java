/*
 * Fetches PiiRecord lists from a URL obtained by reflection. There are two request shapes: a list
 * of ids with an includeAll switch (flags {2}), or an entity type, id and relationship (flags
 * {1}). fetch builds a PiiRequest through PiiInfoBuilder, serializes it with Gson and posts it
 * with HttpRequest. It treats an Error or Failure status object as failure and otherwise parses
 * the body as a list. Results use status 0 for success and 1 with an ActionError for failure.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.brilerel.app.helpers.HttpRequest;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

public class PiiFetcher implements AsyncRequest<PiiRecord> {

    private Context context;
    private String entityType;
    private String entityId;
    private String relationshipType;
    private java.util.List<String> ids;
    private TriggerSource triggerSource;
    private int[] flags;
    private boolean includeAll;

    PiiFetcher(Context context, java.util.List<String> ids, TriggerSource triggerSource, boolean includeAll) {
        // In this form, entityType, entityId and relationshipType stay null for PiiInfoBuilder.
        this.flags = new int[] {2};
        this.context = context;
        this.ids = ids;
        this.triggerSource = triggerSource;
        this.includeAll = includeAll;
    }

    PiiFetcher(Context context, String entityType, String entityId, String relationshipType, TriggerSource triggerSource) {
        this.context = context;
        this.entityType = entityType;
        this.entityId = entityId;
        this.relationshipType = relationshipType;
        this.triggerSource = triggerSource;
        // In this form, ids stays null until buildRequestBody replaces it, and includeAll keeps
        // its default of false.
        this.flags = new int[] {1};
    }

    @Override
    public ActionResult<PiiRecord> call() {
        return fetch();
    }

    /**
     * Synchronized because buildRequestBody can replace the ids field, so concurrent calls on one
     * instance run one after another.
     */
    private synchronized ActionResult<PiiRecord> fetch() {
        try {
            ActionResult<PiiRecord> result = new ActionResult<PiiRecord>();

            String url;
            // the endpoint URL comes from a class resolved at runtime
            try {
                Object[] args = {context};
                int index = KeyEvent.normalizeMetaState(0) + 9;
                char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                float length = PointF.length(0.0F, 0.0F);
                url = (String) ((Class) ClassResolver.resolve(index, key,
                        17 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getMethod("getRoot", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // The cause thrown inside getRoot is rethrown instead of its reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String requestBody = buildRequestBody();

            if(requestBody == null) {
                result.setStatus(1);
                result.setError(new ActionError(0, StringResources.getString(context, 2131888498)));
                return result;
            }


            String response = HttpRequest.POST(url, requestBody);
            if(response == null || response.isEmpty()) {
                result.setStatus(1);
                result.setError(new ActionError(0, StringResources.getString(context, 2131888511)));
                return result;
            }

            try {
                JSONObject jsonResponse = new JSONObject(response);
                // optString returns "" when Status is absent, so only a case-insensitive "Error"
                // or "Failure" stops here. A body that is not an object throws in the constructor,
                // and the catch lets it fall through to list parsing.
                String status = jsonResponse.optString("Status");
                if(status.equalsIgnoreCase("Error") || status.equalsIgnoreCase("Failure")){
                    result.setStatus(1);
                    result.setError(new ActionError(0, StringResources.getString(context, 2131888511)));
                    return result;
                }

            } catch (Exception e) {
                // not an error object; parsed as a list below
            }


            java.util.List<PiiRecord> records = null;

            try {
                Gson gson = new Gson();
                Type type = new TypeHolder<java.util.List<PiiRecord>>(){}.getType();
                if (!(gson instanceof Gson)) {
                    records = gson.fromJson(response, type);
                } else {
                    records = GsonInstrumentation.fromJson(gson, response, type);
                }
            } catch (Exception e) {
                ActionError error = new ActionError(2, StringResources.getString(context, 2131887976));
                result.setStatus(1);
                result.setError(error);
                return result;
            }

            // Only a null list fails here; for example, a body of "null" parses to null. An empty
            // array "[]" gives an empty list and is returned with status 0.
            if(records == null) {
                ActionError error = new ActionError(0, StringResources.getString(context, 2131888512));
                result.setStatus(1);
                result.setError(error);
                return result;
            }

            result.setStatus(0);
            result.setData(records);

            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private String buildRequestBody() {

        // The replacement is stored in the field, so later calls on this instance reuse the empty
        // list.
        if(ids == null)
            ids = new ArrayList<String>();

        // A null triggerSource throws here, inside fetch's try, and reaches the caller through
        // sneakyThrow.
        PiiRequest requestBody =  PiiInfoBuilder.build(ids, entityType, entityId, relationshipType, flags, triggerSource.getTriggerType(), includeAll);

        Gson gson = new Gson();
        String json;
        if (!(gson instanceof Gson)) {
            json = gson.toJson(requestBody);
        } else {
            json = GsonInstrumentation.toJson(gson, requestBody);
        }
        return json;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable propagates unchanged. The return type
        // only lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
