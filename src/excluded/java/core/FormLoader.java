/*
 * Builds a serialized form request from a list of form fields, posts it, and turns the outcome
 * into either the response body or an error. execute first asks buildRequestBody for the body,
 * which copies the entity ids and mode and gathers values through collectFieldValues. Hidden or
 * ignored fields are skipped at every level. Groups either nest their children through
 * collectGroupValues or, for two named fields, are flattened into the top-level list.
 */
package core;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.forms.FormAssociation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FormLoader implements BackgroundTask {
    private List<FormField> statuses;
    private String entityId;
    private String relatedEntityId;
    private int mode;

    public FormLoader(List<FormField> componentData, String entityId, String relatedEntityId, int i) {
        statuses = componentData;
        this.entityId = entityId;
        this.relatedEntityId = relatedEntityId;
        mode = i;
    }

    @Override
    public ClientInfo<String> execute(Context context) {
        // Any throwable, including a cause unwrapped below, reaches the outer catch and is
        // rethrown unchecked.
        try {
            String requestBody = buildRequestBody();
            // A null field list and a serialization failure both give a null body, which is
            // reported with the same generic error as a failed post.
            if (TextUtils.isEmpty(requestBody)) {
                return new ClientInfo<>(null, new LSError(StringResources.format(context, 2131886874, StringResources.getString(context, 2131887696))));
            }

            String helperName = null;
            try {
                // Obtained through a dynamically resolved class
                helperName = (String) ((Class) ClassResolver.resolve(9 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (-1 - ExpandableListView.getPackedPositionChild(0L)), 17 - TextUtils.indexOf("", "", 0, 0))).getMethod("ITrustedWebActivityService", new Class[]{Context.class}).invoke(null, new Object[]{context});
            } catch (Throwable th) {
                // When the reflective call fails, the exception raised inside the invoked method
                // is thrown in place of its wrapper.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            LSHttpResponse response = MetadataFactory.getInstance(context).post(helperName, requestBody);
            // Only a non-null response that has a body and no error can succeed; anything else
            // falls through to the generic error below.
            if (response != null && response.getBody() != null && response.getError() == null) {
                String body = response.getBody();
                try {
                    JSONObject jSONObject = new JSONObject(body);
                    // A body whose Status is Error, in any case, is a failure even though the call
                    // returned. A missing Status reads as an empty string and passes.
                    if (jSONObject.optString("Status").equalsIgnoreCase("Error")) {
                        if (jSONObject.optString("ExceptionType").equalsIgnoreCase("MXDuplicateEntityDetectedException")) {
                            // Duplicate-entity errors carry code -110 and the server's own
                            // message, so callers can tell them apart from the generic failure.
                            return new ClientInfo<>(null, new com.brilerel.app.models.LSError(-110, jSONObject.optString("ExceptionMessage")));
                        }
                        return new ClientInfo<>(null, new com.brilerel.app.models.LSError(StringResources.format(context, 2131886874, StringResources.getString(context, 2131887696))));
                    }
                } catch (Exception unused) {
                    // A body that is not a JSON object is reported as a failure rather than passed
                    // through.
                    return new ClientInfo<>(null, new com.brilerel.app.models.LSError(StringResources.format(context, 2131886874, StringResources.getString(context, 2131887696))));
                }
                return new ClientInfo<>(response.getBody());
            }
            return new ClientInfo<>(null, new com.brilerel.app.models.LSError(StringResources.format(context, 2131886874, StringResources.getString(context, 2131887696))));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private String buildRequestBody() {
        if (statuses == null) {
            return null;
        }
        FormRequest request = new FormRequest();
        request.setEntityId(entityId);
        request.setMode(mode);
        request.setRelatedEntityId(relatedEntityId);
        request.setFields(collectFieldValues());
        RequestSource source = new RequestSource();
        source.setName("WebApp.DefaultOpportunityForms");
        request.setSource(source);
        try {
            return new RequestSerializer().serialize(request);
        } catch (Exception unused) {
            return null;
        }
    }

    private List<FieldValue> collectFieldValues() {
        List<FieldValue> arrayList = new ArrayList();
        List<FormField> list = statuses;
        if (list == null) {
            return arrayList;
        }
        for (FormField field : list) {
            if (!field.isHidden() && !field.isIgnored()) {
                FormAssociation association = field.getAssociation();
                // A null value is sent as an empty string rather than left out.
                String value = field.getValue() != null ? field.getValue() : "";
                FieldValue fieldValue = null;
                if (field instanceof FormFieldGroup) {
                    // Groups named OpportunityStatus or OpportunitySourceName, in any case, add
                    // their visible children straight to this list, with no entry for the group
                    // itself. Every other group, including one with no field name, becomes one
                    // entry with nested children.
                    if (association.getFieldName() == null || !(association.getFieldName().equalsIgnoreCase("OpportunityStatus") || association.getFieldName().equalsIgnoreCase("OpportunitySourceName"))) {
                        fieldValue = new FieldValue(association.getSchemaName(), value);
                        fieldValue.setChildren(collectGroupValues((FormFieldGroup) field));
                    } else {
                        arrayList.addAll(flattenGroup((FormFieldGroup) field));
                    }
                } else {
                    fieldValue = new FieldValue(association.getSchemaName(), value);
                }
                // fieldValue is still null only for a flattened group, whose entries were already
                // added.
                if (fieldValue != null) {
                    arrayList.add(fieldValue);
                }
            }
        }
        return arrayList;
    }

    /**
     * Goes only one level deep, unlike collectGroupValues: a nested group child becomes a plain
     * entry and its own children are dropped.
     */
    private List<FieldValue> flattenGroup(FormFieldGroup group) {
        List<FormField> children = group.getChildren();
        List<FieldValue> arrayList = new ArrayList();
        for (FormField field : children) {
            if (!field.isHidden() && !field.isIgnored()) {
                FormAssociation association = field.getAssociation();
                String value = field.getValue() != null ? field.getValue() : "";
                arrayList.add(new FieldValue(association.getSchemaName(), value));
            }
        }
        return arrayList;
    }

    private List<FieldValue> collectGroupValues(FormFieldGroup group) {
        List<FieldValue> arrayList = new ArrayList();
        for (FormField field : group.getChildren()) {
            if (!field.isHidden() && !field.isIgnored()) {
                String value = field.getValue() != null ? field.getValue() : "";
                FormAssociation association = field.getAssociation();
                // Both branches build the same entry. Only a nested group then gets children,
                // filled by recursion, so the nesting depth follows the field tree.
                FieldValue fieldValue = field instanceof FormFieldGroup ? new FieldValue(association.getSchemaName(), value) : new FieldValue(association.getSchemaName(), value);
                if (field instanceof FormFieldGroup) {
                    fieldValue.setChildren(collectGroupValues((FormFieldGroup) field));
                }
                arrayList.add(fieldValue);
            }
        }
        return arrayList;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...), although the method
        // always throws.
        throw (T) thrown;
    }
}
