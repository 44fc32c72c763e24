/*
 * Describes one target field that a contact value can be mapped to: five descriptive strings plus
 * a selection flag. The flag is the only mutable state, changed through setSelected, and it takes
 * part in equals and hashCode, so flipping it on an instance held in a hash-based collection
 * changes that instance's hash. The Parcel form writes the five strings in declaration order and
 * then the flag as an int, and Creator.create reads them back in that same order.
 */
package com.brilerel.app.models.forms;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import o.ConstructorMarker;

public final class ContactMappingField implements Parcelable {
    private final String identifier;
    private final String labelName;
    private final String fieldType;
    private final String renderType;
    private final String schemaName;
    /**
     * The only non-final field, changed through setSelected.
     */
    private boolean isSelected;
    public static final Parcelable.Creator<ContactMappingField> CREATOR = new Creator();

    public final String getIdentifier() {
        return this.identifier;
    }

    public final String getLabelName() {
        return this.labelName;
    }

    public final String getFieldType() {
        return this.fieldType;
    }

    public final String getSchemaName() {
        return this.schemaName;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * No argument is checked, so any of the strings may be null.
     */
    public ContactMappingField(String identifier, String labelName, String fieldType, String renderType, String schemaName, boolean isSelected) {
        this.identifier = identifier;
        this.labelName = labelName;
        this.fieldType = fieldType;
        this.renderType = renderType;
        this.schemaName = schemaName;
        this.isSelected = isSelected;
    }

    // Bit 0x20 of mask means isSelected was not given and defaults to false.
    public ContactMappingField(String identifier, String labelName, String fieldType, String renderType, String schemaName, boolean isSelected, int mask, ConstructorMarker marker) {
        // For example, a mask of 32 or 33 forces false even when true is passed, while a mask of 0
        // keeps the passed value.
        this(identifier, labelName, fieldType, renderType, schemaName, (mask & 32) != 0 ? false : isSelected);
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactMappingField)) {
            return false;
        }
        ContactMappingField contactMappingField = (ContactMappingField) obj;
        // Compares every field, including isSelected, using null-aware equality for the strings.
        if (!Intrinsics.areEqual((Object) this.identifier, (Object) contactMappingField.identifier) || !Intrinsics.areEqual((Object) this.labelName, (Object) contactMappingField.labelName) || !Intrinsics.areEqual((Object) this.fieldType, (Object) contactMappingField.fieldType) || !Intrinsics.areEqual((Object) this.renderType, (Object) contactMappingField.renderType) || !Intrinsics.areEqual((Object) this.schemaName, (Object) contactMappingField.schemaName) || this.isSelected != contactMappingField.isSelected) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String identifier = this.identifier;
        // selectedFlag starts true and becomes false only when isSelected is false, so it always
        // ends equal to isSelected.
        boolean selectedFlag = true;
        int schemaNameHash = 0;
        // Each string adds its hash, or 0 when it is null, and the running total is multiplied by
        // 31 before the next field is added.
        int hashCode = (identifier == null ? 0 : identifier.hashCode()) * 31;
        String labelName = this.labelName;
        int hashCode2 = (hashCode + (labelName == null ? 0 : labelName.hashCode())) * 31;
        String fieldType = this.fieldType;
        int hashCode3 = (hashCode2 + (fieldType == null ? 0 : fieldType.hashCode())) * 31;
        String renderType = this.renderType;
        int hashCode4 = (hashCode3 + (renderType == null ? 0 : renderType.hashCode())) * 31;
        String schemaName = this.schemaName;
        if (schemaName != null) {
            schemaNameHash = schemaName.hashCode();
        }
        int hashBeforeSelected = (hashCode4 + schemaNameHash) * 31;
        boolean selected = this.isSelected;
        if (!selected) {
            selectedFlag = selected;
        }
        // Example: with all strings null and isSelected true, the result is 0*31 + 1 = 1; with
        // isSelected false it is 0.
        return hashBeforeSelected + (selectedFlag ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ContactMappingField(identifier=" + ((Object) this.identifier) + ", labelName=" + ((Object) this.labelName) + ", fieldType=" + ((Object) this.fieldType) + ", renderType=" + ((Object) this.renderType) + ", schemaName=" + ((Object) this.schemaName) + ", isSelected=" + this.isSelected + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullExpressionValue(parcel, "out");
        parcel.writeString(this.identifier);
        parcel.writeString(this.labelName);
        parcel.writeString(this.fieldType);
        parcel.writeString(this.renderType);
        parcel.writeString(this.schemaName);
        // Written as an int rather than a byte, and create reads it back with readInt, so both
        // sides must change together.
        parcel.writeInt(this.isSelected ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {
        public ContactMappingField create(Parcel parcel) {
            Intrinsics.checkNotNullExpressionValue(parcel, "parcel");
            String identifier = parcel.readString();
            String labelName = parcel.readString();
            String fieldType = parcel.readString();
            String renderType = parcel.readString();
            String schemaName = parcel.readString();
            boolean selected = true;
            // Any non-zero int reads back as selected; only 0 gives false.
            if (parcel.readInt() == 0) {
                selected = false;
            }
            // Uses the six-argument constructor, so no mask defaulting applies here.
            return new ContactMappingField(identifier, labelName, fieldType, renderType, schemaName, selected);
        }

        public ContactMappingField[] createArray(int size) {
            return new ContactMappingField[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return create(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return createArray(size);
        }
    }
}
