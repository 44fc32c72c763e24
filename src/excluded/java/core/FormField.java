/*
 * Holds the settings of one form field, such as styling, flags, the current value, an error and an
 * optional action, and leaves building the on-screen view to subclasses through createView. The
 * constructor fixes the context and identifier for the object's lifetime, and every other property
 * is changed through final setters and read back through matching getters. Only setValue and
 * setTypeface pass their argument to NullChecks. Title, hint, error and action take whatever they
 * are given, including null.
 */
package core;

import android.content.Context;
import android.graphics.Typeface;

public abstract class FormField {
    /**
     * Starts at -1, as do textColor, textSize, backgroundColor, maxLength and maxLines. Nothing in
     * this class reads these values, so what -1 means is left to the code that builds the view.
     */
    private int borderColor = -1;
    private boolean hidden;
    private boolean mandatory;
    private Typeface typeface = Typeface.SANS_SERIF;
    /**
     * Null until setError is called. It goes back to null only if setError(null) is called.
     */
    private OfflineInternetException error;
    private boolean editable;
    private final Context context;
    private String title;
    /**
     * Starts as an empty string, but setHint stores null if it is given null.
     */
    private String hint = "";
    private final String identifier;
    private int textColor = -1;
    /**
     * Starts as "0", not an empty string, so getValue returns "0" before any setValue call.
     */
    private String value = "0";
    private int textSize = -1;
    private FieldAction action;
    private int backgroundColor = -1;
    private int maxLength = -1;
    private int maxLines = -1;

    /**
     * Each subclass decides how to turn these stored settings into a FieldView. The base class
     * keeps no reference to the view it returns.
     */
    public abstract FieldView createView();

    /**
     * Context and identifier go through NullChecks before they are stored. They are final, so
     * these two are the only properties that can't change later.
     */
    public FormField(Context context, String identifier) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(identifier, "identifier");
        this.context = context;
        this.identifier = identifier;
    }

    public final boolean isMandatory() {
        return this.mandatory;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public final int getTextSize() {
        return this.textSize;
    }

    public final void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final int getBorderColor() {
        return this.borderColor;
    }

    public final void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public final int getMaxLength() {
        return this.maxLength;
    }

    public final void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public final int getMaxLines() {
        return this.maxLines;
    }

    public final void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public final void setTypeface(Typeface typeface) {
        // "<set-?>" is the name given to NullChecks for this argument, the same one setValue uses.
        NullChecks.checkParameter(typeface, "<set-?>");
        this.typeface = typeface;
    }

    public final Typeface getTypeface() {
        return this.typeface;
    }

    public final void setError(OfflineInternetException error) {
        this.error = error;
    }

    public final OfflineInternetException getError() {
        return this.error;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        NullChecks.checkParameter(value, "<set-?>");
        this.value = value;
    }

    public final void setEditable(boolean editable) {
        this.editable = editable;
    }

    public final boolean isEditable() {
        return this.editable;
    }

    public final String getHint() {
        return this.hint;
    }

    public final void setHint(String hint) {
        this.hint = hint;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final FieldAction getAction() {
        return this.action;
    }

    public final void setAction(FieldAction action) {
        this.action = action;
    }

    public final boolean isHidden() {
        return this.hidden;
    }

    public final void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
}
