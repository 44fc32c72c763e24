/*
 * Builds a JSON request from form field items plus a related company id and activity event id,
 * posts it to a URL obtained through a reflective call, and wraps the outcome in a ClientResult.
 * provideClientInfo calls buildJson first, and a null or empty request ends the call with an error
 * before any network work. The raw response body becomes the result data unless the response is
 * missing, carries its own error, or its JSON has Status "Error" in any letter case. A body that
 * does not parse as JSON is still treated as success.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.forms.FormAssociation;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.List;

public class FieldPrimaryContactViewHolder_ViewBinding implements ClientInfoProvider {

    /**
     * A null list makes buildJson return null, which provideClientInfo turns into an error result.
     */
    private List<FormFieldItem> mFields;
    private String mRelatedCompanyId;
    private String mActivityEvent;

    public FieldPrimaryContactViewHolder_ViewBinding(List<FormFieldItem> filledFields, String id, String activityEventId) {
        mFields = filledFields;
        mRelatedCompanyId = id;
        mActivityEvent = activityEventId;
    }

    @Override
    public ClientResult<String> provideClientInfo(Context context) {
        // The result starts with null data, so every early return below only needs to set an
        // error.
        ClientResult<String> auth = new ClientResult<>(null);
        String requestJson = buildJson();
        if (TextUtils.isEmpty(requestJson)) {
            auth.setError(new LSError(ResourceLookup.getString(context, 2131888209)));
            return auth;
        }

        // the endpoint URL comes from a reflectively loaded class
        String url;
        try {
            Object[] objArr = new Object[1];
            objArr[0] = context;
            float length = PointF.length(0.0f, 0.0f);
            // The class comes from ReflectionHelper.findClass with arguments computed at run time,
            // and a static method taking a Context is then invoked with a null receiver to get the
            // URL string.
            Class cls = (Class) ReflectionHelper.findClass(9 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)), (char) (ViewConfiguration.getPressedStateDuration() >> 16), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17);
            Method method = cls.getMethod("onPostMessage", Context.class);
            url = (String) method.invoke(null, objArr);
        } catch (Throwable e) {
            // Reflective invocation wraps whatever the target throws, so the cause is rethrown
            // unchecked when there is one, and otherwise the caught throwable itself.
            Throwable cause = e.getCause();
            if (cause == null) {
                throw sneakyThrow(e);
            }
            throw sneakyThrow(cause);
        }
        LSHttpResponse response = MetadataFactory.create(context).post(url, requestJson);
        // A missing response or body gets the generic message, while a transport error on a
        // present response is passed through unchanged below.
        if (response == null || response.getBody() == null) {
            auth.setError(new LSError(ResourceLookup.getString(context, 2131888209)));
            return auth;
        }
        if (response.getError() != null) {
            auth.setError(response.getError());
            return auth;
        }
        // Parse failures are swallowed, so a non-JSON body still reaches the success path.
        try {
            JSONObject json = new JSONObject(response.getBody());
            // optString yields an empty string for an absent key, so a body without Status counts
            // as success.
            if (json.optString("Status").equalsIgnoreCase("Error")) {
                auth.setError(new LSError(json.optString("ExceptionMessage")));
                return auth;
            }
        } catch (Exception ignored) {
        }
        auth.setData(response.getBody());
        // Clears any error so the result reports success along with the body.
        auth.setError(null);
        return auth;
    }

    /**
     * Splits fields by schema name, for example ActivityEvent_Note "hi", ActivityDateTime "t" and
     * Foo "x" give top-level ActivityNote "hi" and ActivityDateTime "t", plus Fields holding only
     * {SchemaName: Foo, Value: x}; if a note or time field repeats, the last one wins.
     */
    private String buildJson() {
        String note = null;
        String time = null;
        if (mFields == null) return null;
        JsonBuilder json = new JsonBuilder();
        json.put("RelatedCompanyId", mRelatedCompanyId);
        json.put("ActivityEvent", mActivityEvent);
        JsonArrayBuilder array = new JsonArrayBuilder();
        for (FormFieldItem field : mFields) {
            FormAssociation assoc = field.getAssociation();
            // Fields without an association are left out entirely, including from the Fields
            // array.
            if (assoc == null) continue;
            // separating out note and time fields here
            if (assoc.getSchemaName().equalsIgnoreCase("ActivityEvent_Note")) {
                note = field.getValue();
            } else if (assoc.getSchemaName().equalsIgnoreCase("ActivityDateTime")) {
                time = field.getValue();
            } else {
                JsonBuilder fieldJson = new JsonBuilder();
                fieldJson.put("SchemaName", assoc.getSchemaName());
                fieldJson.put("Value", field.getValue());
                array.add(fieldJson);
            }
        }
        json.put("ActivityDateTime", time);
        json.put("ActivityNote", note);
        json.putArray("Fields", array);
        return json.toString();
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the return type only lets callers write throw sneakyThrow(e), and no value is ever
        // returned.
        throw (T) thrown;
    }
}
