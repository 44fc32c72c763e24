/*
 * Form field holding a plain string value along with a label, child fields keyed by string, an
 * EstimateResponse and an AttachedFile; these extras are set and read through accessors with no
 * further logic. setValue stores only non-null values that differ from the current one and pushes
 * them to the view holder. validate always returns null, and reset and the activity and intent
 * callbacks do nothing. State is saved and restored as JSON holding disabled, hidden, error and
 * value, and preview text is read from the view holder as a PreviewFieldViewHolder.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.brilerel.app.forms.viewholder.PreviewFieldViewHolder;
import com.brilerel.app.models.FileCFS.AttachedFile;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.HashMap;

import org.json.JSONObject;

public class EstimateField extends FormField {
    private AttachedFile attachedFile;
    private HashMap<String, FormField> children;
    private boolean enabled = false;
    private String label;
    private EstimateResponse responseBody;
    private String value;

    @Override // o.FormField
    public int getViewType() {
        return 45;
    }

    @Override // o.FormField
    public String getSecondaryValue() {
        return null;
    }

    @Override // o.FormField
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    @Override // o.FormField
    public void onIntentResult(Intent intent) {
    }

    @Override // o.FormField
    public void reset() {
    }

    @Override // o.FormField
    public String validate() {
        return null;
    }

    public EstimateField(Context context, String str) {
        super(context, str);
    }

    @Override // o.FormField
    public String getValue() {
        return this.value;
    }

    @Override // o.FormField
    public void setValue(String str) {
        // The value passes only if canAcceptValue allows it.
        if (canAcceptValue(str)) {
            String current = this.value;
            // A null value, or one equal to the current value, is ignored and the view is not
            // told. For example, "5" followed by "5" changes nothing.
            if (str != null && !str.equals(current)) {
                this.value = str;
                if (getViewHolder() != null) {
                    getViewHolder().onValueChanged(str);
                }
            }
        }
    }

    public void refreshPreview() {
        // The refresh happens only when there is a holder and it is a PreviewFieldViewHolder.
        // Otherwise nothing happens.
        if (getViewHolder() != null && (getViewHolder() instanceof PreviewFieldViewHolder)) {
            ((PreviewFieldViewHolder) getViewHolder()).refresh();
        }
    }

    @Override // o.FormField
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        if (getViewHolder() != null && !isVisibilityLocked()) {
            getViewHolder().setVisibility(hidden ? 8 : 0);
        }
    }

    @Override // o.FormField
    public String getStateJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("isDisabled", isDisabled());
            jsonObject.put("isHide", isHidden());
            jsonObject.put("errorMessage", getErrorMessage());
            jsonObject.put("value", getValue());
        } catch (Exception unused) {
        }
        // jsonObject is always a JSONObject here, so the instrumentation branch is used.
        return !(jsonObject instanceof JSONObject) ? jsonObject.toString() : JSONObjectInstrumentation.toString(jsonObject);
    }

    @Override // o.FormField
    public void restoreState(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            // A missing key gives "". When the current value is null, "" is stored and sent to the
            // view.
            setValue(jsonObject.optString("value"));
            setHidden(jsonObject.optBoolean("isHide"));
            setDisabled(jsonObject.optBoolean("isDisabled"));
            // Invalid JSON skips every step. A failure partway through keeps the steps already
            // applied.
            setErrorMessage(jsonObject.optString("errorMessage"));
        } catch (Exception unused) {
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String str) {
        this.label = str;
    }

    public HashMap<String, FormField> getChildren() {
        return this.children;
    }

    public void setChildren(HashMap<String, FormField> children) {
        this.children = children;
    }

    public EstimateResponse getResponseBody() {
        return this.responseBody;
    }

    public void setResponseBody(EstimateResponse responseBody) {
        this.responseBody = responseBody;
    }

    public String getPreviewValue() {
        if (getViewHolder() != null) {
            // Without a view holder the preview is null. Otherwise the holder is cast to
            // PreviewFieldViewHolder.
            return ((PreviewFieldViewHolder) getViewHolder()).getPreviewText();
        }
        return null;
    }

    public AttachedFile getAttachedFile() {
        return this.attachedFile;
    }

    public void setAttachedFile(AttachedFile attachedFile) {
        this.attachedFile = attachedFile;
    }
}
