/*
 * Posts an edited custom-activity form and turns the server's answer into a local activity record.
 * It builds form data from the fields, serializes it, and posts it to an address loaded
 * reflectively. It then reads the new activity id from the JSON reply. Each failure along the way
 * comes back as an ApiResult holding an LSError rather than being thrown.
 */
package core;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.List;

import org.json.JSONObject;

public class CustomActivityEditFormPoster implements ClientCallable<CustomActivityRecord> {
    private final int activityType;
    private final Context context;
    private final List<FormField> fields;
    private final String entityId;

    public CustomActivityEditFormPoster(Context context, int activityType, List<FormField> list, String entityId) {
        this.context = context;
        this.activityType = activityType;
        this.fields = list;
        this.entityId = entityId;
    }

    @Override // o.ClientCallable
    public ApiResult<CustomActivityRecord> call() {
        // Offline devices fail at once with the connection message, before any form data is built.
        if (NetworkUtils.isOffline(this.context)) {
            return new ApiResult<>(null, new LSError(ResourceUtils.getString(this.context, R.string.error_msg_internet_connection)));
        }
        FormDataBuilder formDataBuilder = new FormDataBuilder(this.context, this.fields, this.activityType, this.entityId);
        FormData formData = formDataBuilder.build();
        String requestBody = new FormDataSerializer().toJson(formData);
        // An empty serialized body is reported as no field having been selected.
        if (TextUtils.isEmpty(requestBody)) {
            return new ApiResult<>(null, new LSError(ResourceUtils.getString(this.context, R.string.error_msg_no_field_selected_for_we_changes)));
        }
        // The address is obtained from a helper class that is loaded reflectively.
        String url;
        try {
            Object[] args = {this.context};
            url = (String) ((Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0) + 10, (char) (ViewConfiguration.getFadingEdgeLength() >> 16), 17 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("INotificationSideChannel$Default", Context.class).invoke(null, args);
        } catch (Throwable e) {
            // Errors raised inside the invoked method arrive wrapped, so the cause is rethrown
            // when present to surface the real failure.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        LSHttpResponse response = MetadataFactory.getInstance(this.context).post(url, requestBody);
        // A missing response, missing body or transport error gets the same message as an empty
        // form.
        if (response == null || response.getBody() == null || response.getError() != null) {
            return new ApiResult<>(null, new LSError(ResourceUtils.getString(this.context, R.string.error_msg_no_field_selected_for_we_changes)));
        }
        String activityId = null;
        try {
            JSONObject jsonObject = new JSONObject(response.getBody());
            // An "Error" status is logged with the full reply, and the server's ExceptionMessage
            // is passed to the caller.
            if (jsonObject.optString("Status").equalsIgnoreCase("Error")) {
                StringBuilder sb = new StringBuilder();
                sb.append("Exception Response- ");
                sb.append(!(jsonObject instanceof JSONObject) ? jsonObject.toString() : JSONObjectInstrumentation.toString(jsonObject));
                AppLogger.logError(sb.toString(), "CustomActivityAPIEditFormPoster");
                return new ApiResult<>(null, new LSError(jsonObject.optString("ExceptionMessage")));
            }
            // The id is read from Message.Id. A body that fails to parse or lacks these keys
            // leaves activityId null, and the check below handles that case.
            activityId = jsonObject.getJSONObject("Message").getString("Id");
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(activityId)) {
            return new ApiResult<>(null, new LSError(ResourceUtils.getString(this.context, R.string.error_msg_no_field_selected_for_we_changes)));
        }
        // The entity name comes from the builder's "AssociatedEntityIdName" value, and the record
        // keeps the same form data that was posted.
        return new ApiResult<>(buildActivity(activityId, formDataBuilder.getValue("AssociatedEntityIdName"), formData), null);
    }

    /**
     * Builds the record as already saved on the server, so it is marked synced and not pending.
     */
    private CustomActivityRecord buildActivity(String activityId, String entityName, FormData formData) {
        CustomActivityRecord record = new CustomActivityRecord();
        record.setId(activityId);
        record.setEntityName(entityName);
        record.setPending(false);
        record.setSynced(true);
        record.setFormData(formData);
        record.setViewName(ResourceUtils.getString(this.context, R.string.shared_view_name_1));
        return record;
    }

    // Rethrows a throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so any throwable, including a checked one, escapes without a
        // throws clause.
        throw (T) thrown;
    }
}
