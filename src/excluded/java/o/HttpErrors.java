/*
 * Abstract holder of display and session state for an item tied to a named interface descriptor.
 * Title, description, subtitle, entity type, the enabled, visible and new-session flags and a
 * validation result are plain settable fields. Subclasses supply the caption, the code and label
 * handling. getSummary defaults to the caption, and getSession hands back the stored session only
 * when its descriptor matches this object's descriptor.
 */
package o;

import android.content.Context;

public abstract class HttpErrors {

    /**
     * Set from the constructor's domainName and compared case-insensitively in getSession; being
     * protected, subclasses can change it.
     */
    protected String interfaceDescriptor;
    protected Context context;
    private String title;
    private String description;
    private boolean enabled = false;
    private boolean visible = false;
    private boolean newSession = false;
    private int validationResult;
    private SessionHandle sessionHandle;
    private String subtitle;
    private EntityType entityType;

    protected HttpErrors(Context context, String domainName) {
        this.context = context;
        this.interfaceDescriptor = domainName;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract String getCaption();

    public String getSummary() {
        // A subclass that overrides getCaption changes the summary too, unless it also overrides
        // this method.
        return getCaption();
    }

    public void setValidationResult(int validationResult) {
        this.validationResult = validationResult;
    }

    public SessionHandle getSession() {
        // Returns null when no handle is set or when the handle belongs to another descriptor. For
        // example, a handle with descriptor Sales matches an interfaceDescriptor of sales but not
        // one of Leads. A null interfaceDescriptor makes equalsIgnoreCase return false.
        if (this.sessionHandle == null)
            return null;
        else if (this.sessionHandle.getDescriptor().equalsIgnoreCase(getInterfaceDescriptor()))
            return this.sessionHandle;
        else
            return null;
    }

    public void setSessionHandle(SessionHandle sessionHandle) {
        this.sessionHandle = sessionHandle;
    }

    public String getInterfaceDescriptor() {
        return interfaceDescriptor;
    }

    public abstract int getCode();

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public abstract void setLabel(String label);

    public boolean isNewSession() {
        return newSession;
    }

    public void setNewSession(boolean newSession) {
        this.newSession = newSession;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public EntityType getEntityType() {
        return entityType;
    }

    public void setEntityType(EntityType type) {
        this.entityType = type;
    }
}
