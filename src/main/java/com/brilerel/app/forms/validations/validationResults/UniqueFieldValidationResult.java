package com.brilerel.app.forms.validations.validationResults;

import android.os.Parcel;
import android.os.Parcelable;

import o.FormValidationResult;
import o.ValidationResultType;

/**
 * Result of a uniqueness check: the value that was checked and whether it was unique.
 */
public class UniqueFieldValidationResult extends FormValidationResult implements Parcelable {
    private String value;
    private boolean unique;
    private String prospectId;

    public UniqueFieldValidationResult() {

    }

    @Override
    public ValidationResultType getResultType() {
        return ValidationResultType.UNIQUE_FIELD_VALIDATION;
    }

    /**
     * Reads the value, then the flag, then the matched lead id, in the same order writeToParcel
     * writes them. Only the three fields declared here are parcelled.
     */
    protected UniqueFieldValidationResult(Parcel in) {
        value = in.readString();
        unique = in.readByte() != 0;
        prospectId = in.readString();
    }

    public String getValue() {
        return value;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        // The boolean goes in as byte 1 or 0. Any non-zero byte reads back as true.
        dest.writeByte((byte) (unique ? 1 : 0));
        dest.writeString(this.prospectId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isUnique() {
        return unique;
    }

    public void setUnique(boolean unique) {
        this.unique = unique;
    }

    /** The id of the lead that already holds the value, which the duplicate's link opens. */
    public String getProspectId() {
        return prospectId;
    }

    public void setMatchedId(String matchedId) {
        this.prospectId = matchedId;
    }

    public static final Creator<UniqueFieldValidationResult> CREATOR = new Creator<UniqueFieldValidationResult>() {
        @Override
        public UniqueFieldValidationResult createFromParcel(Parcel in) {
            return new UniqueFieldValidationResult(in);
        }

        @Override
        public UniqueFieldValidationResult[] newArray(int size) {
            return new UniqueFieldValidationResult[size];
        }
    };
}
