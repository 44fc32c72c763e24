package o;

import android.content.Context;
import android.content.Intent;

/**
 * Base of the elements of a form: its id and type, its state (hidden, disabled, read-only,
 * required), its validation rules and error, and the view handler and change listener that it
 * tells of changes.
 */
public abstract class FormElement {

    /** The view that shows the element. */
    public interface ViewHandler {
        void onValueChanged(String value);

        void showError(String error);

        void setVisibility(int visibility);
    }

    /** Told each time the element's value changes. */
    public interface ChangeListener {
        void onElementChanged(FormElement element);
    }

    protected final Context context;
    private final String domainId;
    private String type;
    protected boolean hidden;
    protected boolean readOnly;
    protected boolean visibilityFixed;
    private boolean disabled;
    private boolean required;
    private String errorMessage;
    private ValidationRules validationRules;
    private ViewHandler viewHandler;
    private ChangeListener changeListener;

    public FormElement(Context context, String domainId) {
        this.context = context;
        this.domainId = domainId;
    }

    public abstract void onNewIntent(Intent intent);

    public abstract String getSubmitValue();

    public abstract int getViewType();

    public abstract String getValue();

    public abstract void setValue(String value);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract String validate();

    public abstract String getSummary();

    public abstract String toJson();

    public abstract void fromJson(String json);

    public abstract void release();

    public String getIdentifier() {
        return domainId;
    }

    public String getType() {
        return type;
    }

    /** Whether a new value may be set; every value may unless a kind of element says otherwise. */
    protected boolean isValueAccepted(String value) {
        return true;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isVisibilityFixed() {
        return visibilityFixed;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    /** Whether making the element required adds no required rule; it adds one unless said otherwise. */
    protected boolean skipsRequiredRule() {
        return false;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public ValidationRules getValidationRules() {
        return validationRules;
    }

    public void setValidationRules(ValidationRules validationRules) {
        this.validationRules = validationRules;
    }

    public ViewHandler getViewHandler() {
        return viewHandler;
    }

    public ChangeListener getChangeListener() {
        return changeListener;
    }
}
