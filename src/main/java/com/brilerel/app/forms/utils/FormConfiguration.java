/*
 * A mutable holder for a form field's input type, operation, label and style, which can be written
 * to a Parcel. Each enum travels as its ordinal, or as -1 when null, and the label travels as a
 * string; the Parcel constructor reads the four values in the same order that writeToParcel writes
 * them.
 */
package com.brilerel.app.forms.utils;

import android.os.Parcel;
import android.os.Parcelable;

import o.FormFieldOperation;
import o.FormFieldStyle;
import o.FormInputType;

public class FormConfiguration implements Parcelable {
    private FormInputType inputType;
    private FormFieldOperation operation;
    private String label;
    private FormFieldStyle style;

    /**
     * Leaves every field null, which writeToParcel stores as -1 for the enums and as a null string
     * for the label.
     */
    public FormConfiguration() {

    }

    /**
     * The read order must match writeToParcel exactly: input type, operation, label, style. A
     * shifted read would take an ordinal as the label.
     */
    protected FormConfiguration(Parcel in) {
        int tmpInputType = in.readInt();
        // The ordinal indexes values(), so reordering FormInputType changes how existing parcels
        // decode; the same holds for the other two enums.
        inputType = tmpInputType == -1 ? null : FormInputType.values()[tmpInputType];
        int tmpOperation = in.readInt();
        operation = tmpOperation == -1 ? null : FormFieldOperation.values()[tmpOperation];
        label = in.readString();
        int tmpStyle = in.readInt();
        style = tmpStyle == -1 ? null : FormFieldStyle.values()[tmpStyle];
    }

    public FormInputType getInputType() {
        return inputType;
    }

    public void setInputType(FormInputType inputType) {
        this.inputType = inputType;
    }

    public FormFieldOperation getOperation() {
        return operation;
    }

    public void setOperation(FormFieldOperation operation) {
        this.operation = operation;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public FormFieldStyle getStyle() {
        return style;
    }

    public void setStyle(FormFieldStyle style) {
        this.style = style;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(inputType == null ? -1 : inputType.ordinal());
        dest.writeInt(operation == null ? -1 : operation.ordinal());
        dest.writeString(label);
        dest.writeInt(style == null ? -1 : style.ordinal());
    }

    public static final Creator<FormConfiguration> CREATOR = new Creator<FormConfiguration>() {
        @Override
        public FormConfiguration createFromParcel(Parcel in) {
            return new FormConfiguration(in);
        }

        @Override
        public FormConfiguration[] newArray(int size) {
            return new FormConfiguration[size];
        }
    };
}
