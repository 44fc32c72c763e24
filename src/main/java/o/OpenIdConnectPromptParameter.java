/*
 * Abstract base for a single form field, bound to a Context and an identifier. Subclasses store
 * the value and report the field type; this base holds display settings such as the schema and
 * display names, bottom border, linkify and masking flags, plus an attached view holder. The
 * boolean flags all start as false.
 */
package o;

import android.content.Context;

public abstract class OpenIdConnectPromptParameter {

    protected Context mContext;
    /**
     * Protected so that subclasses can read the identifier given at construction directly.
     */
    protected String identifier;
    private String schemaName;
    private String displayName;
    private boolean isShowBottomBorder = false;
    /**
     * Attached and read back by outside code through the accessor pair below; nothing in this
     * class uses it.
     */
    private BaseViewHolder baseViewHolder;
    private boolean isLinkifyFieldValue = false;
    private int fieldType;
    private boolean isMasked = false;

    protected OpenIdConnectPromptParameter(Context mContext, String identifier) {
        this.mContext = mContext;
        this.identifier = identifier;
    }

    public abstract void setValue(String value);

    public abstract int getFieldType();

    public abstract String getValue();

    public boolean isLinkifyFieldValue() {
        return isLinkifyFieldValue;
    }

    public void setLinkifyFieldValue(boolean linkifyFieldValue) {
        isLinkifyFieldValue = linkifyFieldValue;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public void setSchemaName(String sSchemaName) {
        schemaName = sSchemaName;
    }

    public boolean isShowBottomBorder() {
        return isShowBottomBorder;
    }

    public void setShowBottomBorder(boolean showBottomBorder) {
        isShowBottomBorder = showBottomBorder;
    }

    /**
     * Returns the raw value unless a subclass overrides it, so callers that display fields can use
     * this and still get formatting where a subclass adds it.
     */
    public String getFormattedValue() {
        return getValue();
    }

    public void setFieldType(final int fieldType) {
        this.fieldType = fieldType;
    }

    public boolean isMasked() {
        return isMasked;
    }

    public void setMasked(final boolean masked) {
        isMasked = masked;
    }

    public BaseViewHolder getBaseViewHolder() {
        return baseViewHolder;
    }

    public void setBaseViewHolder(BaseViewHolder baseViewHolder) {
        this.baseViewHolder = baseViewHolder;
    }
}
