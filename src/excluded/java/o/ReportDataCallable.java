/*
 * Loads a report by name and reshapes it into three maps for a form. call() returns null when
 * AvailabilityChecks blocks the context. Otherwise it fetches the raw response reflectively,
 * parses it with MetadataFactory into an LSHttpResponse, maps the data to a ReportPayload and
 * hands that to buildMap. An error, missing data, an unmappable payload or missing columns all end
 * in null. A failure of the reflective call propagates instead, rethrown unwrapped.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSHttpResponse;
import com.newrelic.com.google.gson.JsonObject;

import java.util.HashMap;

public class ReportDataCallable implements ReportCallable<HashMap<String, Object>> {
    private Context context;
    private String reportName;

    public ReportDataCallable(Context context, String reportName) {
        this.context = context;
        this.reportName = reportName;
    }

    @Override
    public LoadResult<HashMap<String, Object>> call() {
        if (AvailabilityChecks.isBlocked(context))
            return null;

        String response = null;
        // The response comes from a static onNavigationEvent(Context, String) method on the class
        // that ClassResolver.resolve returns for the three computed arguments. invoke gets null as
        // its receiver because the method is static.
        try {
            // The loader class is resolved from an encoded key
            int classKey = Gravity.getAbsoluteGravity(0, 0) + 9;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            response = (String) ((Class) ClassResolver.resolve(classKey,
                    (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                    Color.red(0) + 17))
                    .getMethod("onNavigationEvent", Context.class, String.class)
                    .invoke(null, context, reportName);
        } catch (Throwable throwable) {
            // Method.invoke wraps the target's exception in InvocationTargetException, so the
            // cause is rethrown when present. Failures without a cause, such as a missing method,
            // are rethrown as they are.
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(throwable);
        }

        LSHttpResponse lsHttpResponse = MetadataFactory.create(context).parse(response);
        if (lsHttpResponse == null || lsHttpResponse.getError() != null || lsHttpResponse.getData() == null) {
            return null;
        }

        // A payload that fails to map leaves record null, which buildMap turns into a null result.
        ReportPayload record = null;
        try {
            record = new JsonMapper().fromJson(lsHttpResponse.getData(), ReportPayload.class);
        } catch (Exception ignored) {
        }

        HashMap<String, Object> responseMap = buildMap(record);
        if (responseMap == null) {
            return null;
        }

        return new LoadResult<>(responseMap, null);
    }

    /**
     * For each column, a CustomObject column first adds one entry per endpoint to all three maps.
     * Then the column's own value and read-only JSON go in under its name. For example, column
     * "Addr" with endpoints "City" and "Zip" gives keys "AddrCity", "AddrZip" and "Addr". The
     * three maps are returned under the keys valueMap, settings and cfsFormMetaData.
     */
    private HashMap<String, Object> buildMap(ReportPayload record) {
        if (record == null || record.getColumns() == null)
            return null;

        HashMap<String, Object> responseMap = new HashMap<>();
        HashMap<String, String> valueMap = new HashMap<>();
        HashMap<String, String> settings = new HashMap<>();
        HashMap<String, FieldSetting> cfsFormMetaData = new HashMap<>();

        for (ReportField field : record.getColumns()) {
            // Each column's type must be non-null, or this comparison throws.
            if (field.getType().equalsIgnoreCase("CustomObject"))
                collectSettings(field, valueMap, settings, cfsFormMetaData);

            putFieldValue(field, record, valueMap);

            settings.put(field.getName(), fieldJson(field));
        }

        responseMap.put("valueMap", valueMap);
        responseMap.put("settings", settings);
        responseMap.put("cfsFormMetaData", cfsFormMetaData);

        return responseMap;
    }

    private void collectSettings(ReportField field,
                                 HashMap<String, String> valueMap,
                                 HashMap<String, String> settings,
                                 HashMap<String, FieldSetting> cfsFormMetaData) {
        // Columns without meta, options or endpoints add nothing here.
        if (field.getMeta() == null || field.getMeta().getOptions() == null)
            return;

        FieldSetting[] endpoints = field.getMeta().getOptions().getEndpoints();
        if (endpoints == null)
            return;

        for (FieldSetting endpoint : endpoints) {
            valueMap.put(field.getName() + endpoint.getName(), endpoint.getValue());

            settings.put(field.getName() + endpoint.getName(), readOnlyJson(endpoint));

            cfsFormMetaData.put(field.getName() + endpoint.getName(), endpoint);
        }
    }

    /**
     * Produces text such as {"isReadOnly":true} from the endpoint's flag, or null if building it
     * fails.
     */
    private String readOnlyJson(FieldSetting endpoint) {
        try {
            JsonObject json = new JsonObject();
            json.addProperty("isReadOnly", endpoint.isReadOnly());

            return json.toString();
        } catch (Exception ignored) { }
        return null;
    }

    private void putFieldValue(ReportField field, ReportPayload record, HashMap<String, String> valueMap) {
        String name = field.getName();

        // The three listed names take their values from the payload's record-level getters. Every
        // other column uses its own value. For example, "CreatedBy" stores record.getCreatedBy(),
        // not field.getValue(). A null name makes the switch throw.
        switch (name) {
            case "CreatedBy":
                valueMap.put(name, record.getCreatedBy());
                break;
            case "CreatedOn":
                valueMap.put(name, record.getCreatedOn());
                break;
            case "ActivityEvent_Note":
                valueMap.put(name, record.getActivityNote());
                break;
            default:
                valueMap.put(name, field.getValue());
        }
    }

    /**
     * Same JSON shape as readOnlyJson, built from the column's own read-only flag.
     */
    private String fieldJson(ReportField field) {
        try {
            JsonObject json = new JsonObject();
            json.addProperty("isReadOnly", field.isReadOnly());

            return json.toString();
        } catch (Exception ignored) { }
        return null;
    }

    // Rethrows a checked throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the throwable leaves as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so that flow
        // analysis sees the branch end.
        throw (T) thrown;
    }
}
