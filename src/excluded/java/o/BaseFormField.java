/*
 * Holds the shared state of one form field: texts, flags such as mandatory, hidden, cancelled and
 * read-only, error state, options and permissions. It pushes changes to a bound adapter for
 * display. Subclasses supply value, text and lifecycle handling through the abstract methods. When
 * this field is a GroupFormField, mandatory-by-rule and notification-channel changes are passed
 * recursively to its child fields. An atomic counter of pending operations drives the adapter's
 * pending indicator. Every adapter call goes through getAdapter, which withholds an adapter now
 * showing a different field.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brilerel.app.models.forms.DropdownOptions;
import com.brilerel.app.models.forms.FormAssociation;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseFormField {
    protected String identifier, label, placeholder;
    private String helpText, defaultValue, description;
    protected String title;
    private String subtitle;
    protected boolean mandatory, hidden, cancelled, readOnly, smallIconBitmap, notificationChannel;
    private int orderIndex;
    protected int displayMode;
    private FormAssociation formAssociation;
    protected EntityType entityType;
    protected Context context;
    private boolean active;
    private ResponseType responseType;
    private boolean sideChannelDefault;
    /**
     * messageEnabled hides the field, like cancelled and cancelAll. mandatoryRule is mandatory
     * status set by a rule, kept apart from the mandatory property.
     */
    private boolean messageEnabled, mandatoryRule;
    /**
     * Marked transient, so Java serialization skips the session, the error state and the adapter.
     */
    private transient FieldSession session;
    private transient FieldErrorState errorState;
    private List<DropdownOptions> options;
    private boolean cancelNotification;
    private FieldPermissions webViewFragment;
    private boolean cancelAll;
    private transient FormFieldAdapter adapter;
    /**
     * Counts overlapping begin/end operations. Atomic updates keep the count consistent if calls
     * come from different threads.
     */
    private final AtomicInteger pendingCount = new AtomicInteger();

    public BaseFormField(Context context, String identifier) {
        this.identifier = identifier;
        this.context = context;
    }

    public FieldPermissions getWebViewFragment() {
        return webViewFragment;
    }

    public void setWebViewFragment(FieldPermissions webViewFragment) {
        this.webViewFragment = webViewFragment;
    }

    public boolean isCancelAll() {
        return cancelAll;
    }

    /**
     * Passing false shows the field only when neither cancelled nor messageEnabled is set.
     */
    public void setCancelAll(boolean cancelAll) {
        this.cancelAll = cancelAll;
        // Without a bound adapter, only the flag is stored. The field is shown only when
        // cancelAll, cancelled and messageEnabled are all false, the same condition isCancelledAny
        // tests.
        if (getAdapter() != null) {
            if (this.cancelAll) {
                getAdapter().setFieldVisibility(View.GONE);
            } else if (isCancelled() || messageEnabled) {
                getAdapter().setFieldVisibility(View.GONE);
            } else {
                getAdapter().setFieldVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Applies the same three-flag visibility rule as setCancelAll, starting from messageEnabled.
     */
    public void setMessageEnabled(boolean messageEnabled) {
        this.messageEnabled = messageEnabled;
        if (getAdapter() != null) {
            if (this.messageEnabled) {
                getAdapter().setFieldVisibility(View.GONE);
            } else {
                if (!isCancelled() && !isCancelAll()) {
                    getAdapter().setFieldVisibility(View.VISIBLE);
                } else
                    getAdapter().setFieldVisibility(View.GONE);
            }
        }
    }

    private void addMandatoryError() {
        // applyMandatoryRule calls this before it assigns the new rule, so this still holds the
        // old value. A repeated true therefore adds no second mandatory error.
        if (mandatoryRule)
            return;
        // The error state is created on demand and stored back through setErrorState.
        FieldErrorState errorState = getErrorState();
        if (errorState == null)
            errorState = new FieldErrorState();
        errorState.addError(new MandatoryFieldError(context.getString(2131887352)));
        setErrorState(errorState);
    }

    private void removeMandatoryError() {
        FieldErrorState errorState = getErrorState();
        if (errorState != null && errorState.getErrors() != null) {
            MandatoryFieldError mandatoryError = null;
            // Only the first MandatoryFieldError found is removed.
            for (FieldError event : errorState.getErrors()) {
                if (event instanceof MandatoryFieldError) {
                    mandatoryError = (MandatoryFieldError) event;
                    break;
                }
            }
            errorState.getErrors().remove(mandatoryError);
        }
    }

    public boolean isMandatoryRule() {
        return mandatoryRule;
    }

    public void applyMandatoryRule(boolean mandatoryRule) {
        AppLogger.log("Mandatory By property -" + isMandatory() + " Setting Mandatory By Rule -" + mandatoryRule + " for Identifier" + getIdentifier(), "BaseFormField");
        // The mandatory property wins. A field that is mandatory by property ignores rules
        // entirely, so neither its error nor its rule flag changes.
        if (isMandatory())
            return;
        // This must run before the assignment below, because addMandatoryError checks the old rule
        // value.
        updateMandatoryError(mandatoryRule);
        this.mandatoryRule = mandatoryRule;
        if (getAdapter() != null)
            getAdapter().onMandatoryChanged(this);
        if (this instanceof GroupFormField)
            propagateMandatoryRule(mandatoryRule, (GroupFormField) this);
    }

    // Applies the rule to the other fields of the group.
    private void propagateMandatoryRule(boolean mandatoryRule, GroupFormField fieldAdapter) {
        // Recursion reaches nested groups, because a child that is itself a group propagates to
        // its own children. An exception while iterating stops the remaining children and does not
        // reach the caller.
        try {
            for (BaseFormField field : fieldAdapter.getChildFields()) {
                // Skips any child whose identifier matches this one, ignoring case, so the group
                // does not reapply the rule to itself.
                if (getIdentifier().equalsIgnoreCase(field.getIdentifier()))
                    continue;
                field.applyMandatoryRule(mandatoryRule);
            }
        } catch (Exception e) {

        }
    }

    private void updateMandatoryError(boolean mandatoryRule) {
        if (mandatoryRule)
            addMandatoryError();
        else
            removeMandatoryError();
    }

    public boolean isNotificationChannel() {
        return notificationChannel;
    }

    public void applyNotificationChannel(boolean notificationChannel) {
        // A hidden field ignores the call, and nothing is propagated to its children.
        if (isHidden())
            return;
        this.notificationChannel = notificationChannel;
        if (getAdapter() != null)
            getAdapter().refreshField(this);
        if (this instanceof GroupFormField)
            propagateNotificationChannel(notificationChannel, (GroupFormField) this);
    }

    // Applies the value to the other fields of the group.
    private void propagateNotificationChannel(boolean notificationChannel, GroupFormField fieldAdapter) {
        try {
            for (BaseFormField field : fieldAdapter.getChildFields()) {
                if (getIdentifier().equalsIgnoreCase(field.getIdentifier()))
                    continue;
                field.applyNotificationChannel(notificationChannel);
            }
        } catch (Exception e) {

        }
    }

    public FieldErrorState getErrorState() {
        return errorState;
    }

    public void setErrorState(FieldErrorState errorState) {
        this.errorState = errorState;
    }

    public FieldSession getSession() {
        return session;
    }

    public void setSession(FieldSession session) {
        this.session = session;
    }

    public List<DropdownOptions> getOptions() {
        return options;
    }

    /**
     * The base class has no factory: the getter returns null and the setter discards its argument.
     */
    public com.brilerel.app.forms.Factories.DropDownFieldOptionFactory getOptionFactory() {
        return null;
    }

    public void setOptionFactory(com.brilerel.app.forms.Factories.DropDownFieldOptionFactory factory) {

    }

    public void setOptions(List<DropdownOptions> options) {
        this.options = options;
    }

    public void setAdapter(FormFieldAdapter adapter) {
        this.adapter = adapter;
    }

    // Returns the adapter only while it is bound to this field.
    public FormFieldAdapter getAdapter() {
        if (adapter == null)
            return null;
        // Adapters can be rebound to other fields. If this field is "f1" and the adapter reports
        // "f2", the result is null, so setters update only state and not the view.
        if (!adapter.getFieldIdentifier().equals(identifier))
            return null;
        return adapter;
    }

    public abstract void onReset();

    public abstract int getItemViewType();

    public abstract String getValue();

    public abstract String getHintText();

    public abstract void onVisibilityChanged(boolean hasFocus);

    public abstract void onTextChanged(String text);

    public abstract void onNewIntent(Intent intent);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public void onDetach() {}

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public EntityType getEntityType() {
        return entityType;
    }

    public void setEntityType(EntityType entityType) {
        this.entityType = entityType;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        // The refresh lets the adapter redraw with the new hidden state.
        if (getAdapter() != null)
            getAdapter().refreshField(this);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * True when any of the three flags that hide the field in setCancelAll and setMessageEnabled
     * is set.
     */
    public boolean isCancelledAny() {
        return cancelled || cancelAll || messageEnabled;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public FormAssociation getFormAssociation() {
        return formAssociation;
    }

    public void setFormAssociation(FormAssociation formAssociation) {
        this.formAssociation = formAssociation;
    }

    public void onHintChanged(String hint) {}

    public abstract String getText();

    public void onDisplayText(String text) {}

    public void onRefresh() {}

    public abstract void setText(String text);

    public abstract String getDisplayText();

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public ResponseType getResponseType() {
        return responseType;
    }

    public void setResponseType(ResponseType responseType) {
        this.responseType = responseType;
    }

    public boolean isSideChannelDefault() {
        return sideChannelDefault;
    }

    public void setSideChannelDefault(boolean sideChannelDefault) {
        this.sideChannelDefault = sideChannelDefault;
    }

    public boolean isSmallIconBitmap() {
        return smallIconBitmap;
    }

    public void setSmallIconBitmap(boolean smallIconBitmap) {
        this.smallIconBitmap = smallIconBitmap;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isCancelNotification() {
        return cancelNotification;
    }

    public void setCancelNotification(boolean cancelNotification) {
        this.cancelNotification = cancelNotification;
    }

    /**
     * The value is stored as the placeholder and then pushed to a bound adapter.
     */
    public void onReadOnlyApplyExtras(String value) {
        setPlaceholder(value);
        if (getAdapter() != null)
            getAdapter().onPlaceholderChanged(value);
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    // Without permissions every schema is accessible.
    public boolean canAccess(String schema) {
        // The permission object is asked for the given schema, and its grant decides the result.
        if (getWebViewFragment() != null) {
            return getWebViewFragment().getPermission(schema).isGranted();
        }
        return true;
    }

    public boolean isMandatoryAny() {
        return isMandatory() || isMandatoryRule();
    }

    /**
     * True when the field is hidden or has the notification-channel flag set.
     */
    public boolean hasSmallIcon() {
        return isHidden() || isNotificationChannel();
    }

    /**
     * Calls must be paired with endPendingOperation. After two begins and one end the count is 1,
     * so isPending still returns true.
     */
    public void beginPendingOperation() {
        pendingCount.incrementAndGet();
        notifyAdapter();
    }

    public void endPendingOperation() {
        pendingCount.decrementAndGet();
        notifyAdapter();
    }

    /**
     * The adapter gets the derived boolean, not the count.
     */
    protected void notifyAdapter() {
        if (getAdapter() != null)
            getAdapter().setPending(isPending());
    }

    public boolean isPending() {
        return pendingCount.get() > 0;
    }

    /**
     * Both summary and content text default to getText, so subclasses that change getText change
     * these too.
     */
    public String getSummary() {
        return getText();
    }

    public String getContentText() {
        return getText();
    }
}
