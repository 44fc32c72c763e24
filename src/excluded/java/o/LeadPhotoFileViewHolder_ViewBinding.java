/*
 * Turns a list of form fields into an encoded request body, posts it to a URL obtained by
 * reflection, and returns either a LeadRequest describing the submitted update or an LSError.
 * call() drives the flow: buildParams() collects the fields, UrlBuilder encodes them,
 * MetadataFactory posts them, and the response is checked in stages. Only after all checks pass
 * does buildRequest() reuse the same parameter map as the request's fields. Throwables escape
 * unchanged through rethrow().
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.forms.FormAssociation;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class LeadPhotoFileViewHolder_ViewBinding implements ClientCallable<LeadRequest> {
    private final String id;
    private final List<FormField> formFields;
    private final Context context;

    public LeadPhotoFileViewHolder_ViewBinding(Context context, String id, List<FormField> formFields) {
        this.context = context;
        this.id = id;
        this.formFields = formFields;
    }

    @Override
    public ApiResult<LeadRequest> call() {
        try {
            HashMap<String, String> buildParams = buildParams();
            String body = new UrlBuilder().build(buildParams);
            if (TextUtils.isEmpty(body)) {
                // An empty encoded body fails fast with the generic error string, before any
                // network call.
                return new ApiResult<>(null, new LSError(ResourceHelper.getString(this.context, 2131888209)));
            }
            Context context = this.context;
            String url;
            // Obtained reflectively from a class resolved at runtime.
            try {
                Object[] args = {context};
                url = (String) ((Class) ClassResolver.resolve(9
                        - ExpandableListView.getPackedPositionType(0L),
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 17))
                        .getMethod("MediaBrowserCompat$MediaBrowserImplBase$4", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions from the target in an InvocationTargetException,
                // so the cause is unwrapped to surface the real failure. The outer catch then
                // passes it on unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LSHttpResponse response = MetadataFactory.create(this.context).post(url, body);
            // A missing response or a null body both map to the same generic error as an empty
            // body.
            if (response == null || response.getResponse() == null) {
                return new ApiResult<>(null, new LSError(ResourceHelper.getString(this.context, 2131888209)));
            }
            if (response.getError() != null) {
                return new ApiResult<>(null, response.getError());
            }
            try {
                JSONObject jsonObject = new JSONObject(response.getResponse());
                // The match ignores case. optString yields an empty string when "Status" is
                // absent, so a body without a status is treated as success.
                if (jsonObject.optString("Status").equalsIgnoreCase("Error")) {
                    return new ApiResult<>(null, new LSError(jsonObject.optString("ExceptionMessage")));
                }
            } catch (Exception e) {
                // A body that cannot be parsed counts as success.
            }
            // ProspectId is non-null only if some field's association key was exactly
            // "ProspectId".
            return new ApiResult<>(buildRequest(this.id, buildParams.get("ProspectId"), buildParams), null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private HashMap<String, String> buildParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        // "Id" goes in first, so a field whose association key is "Id" overwrites it. With
        // duplicate keys, the last field in the list wins.
        hashMap.put("Id", this.id);
        for (FormField formField : this.formFields) {
            FormAssociation association = formField.getAssociation();
            if (association != null) {
                String[] keyValue = new String[2];
                keyValue[0] = association.getKey();
                String empty = "";
                // Null values become empty strings, so the map never holds null values.
                keyValue[1] = formField.getValue() == null ? empty : formField.getValue();
                hashMap.put(keyValue[0], keyValue[1]);
            }
        }
        return hashMap;
    }

    private LeadRequest buildRequest(String id, String prospectId, HashMap<String, String> fields) {
        LeadRequest leadRequest = new LeadRequest();
        leadRequest.setId(id);
        leadRequest.setProspectId(prospectId);
        // The result is marked as an online update whose message should be shown.
        leadRequest.setOffline(false);
        leadRequest.setUpdate(true);
        leadRequest.setShowMessage(true);
        leadRequest.setFields(fields);
        leadRequest.setMessage(ResourceHelper.getString(this.context, 2131887993));
        return leadRequest;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown without a checked
        // declaration. The RuntimeException return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
