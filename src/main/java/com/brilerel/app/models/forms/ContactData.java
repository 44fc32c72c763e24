/*
 * Immutable value that pairs a contact's display name and value with two enum tags, schema and
 * data type, and can be compared, hashed and sent through a Parcel. equals and hashCode cover all
 * four fields, so two instances with equal strings and the same enum constants are interchangeable
 * as map keys or set members. The enums are parcelled by constant name and rebuilt with valueOf,
 * so the reading side needs the same constant names.
 */
package com.brilerel.app.models.forms;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import common.ContactDataType;
import common.ContactSchema;

public final class ContactData implements Parcelable {
    public static final Parcelable.Creator<ContactData> CREATOR = new Creator();
    private final String displayName;
    private final String value;
    private final ContactSchema contactSchema;
    private final ContactDataType dataType;

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getValue() {
        return this.value;
    }

    public final ContactSchema getContactSchema() {
        return this.contactSchema;
    }

    public final ContactDataType getDataType() {
        return this.dataType;
    }

    public ContactData(String displayName, String value, ContactSchema contactSchema, ContactDataType dataType) {
        // Only the two enum arguments are null-checked; displayName and value may be null, and
        // equals, hashCode and toString handle that.
        Intrinsics.checkNotNullExpressionValue(contactSchema, "contactSchema");
        Intrinsics.checkNotNullExpressionValue(dataType, "dataType");
        this.displayName = displayName;
        this.value = value;
        this.contactSchema = contactSchema;
        this.dataType = dataType;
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
        if (!(obj instanceof ContactData)) {
            return false;
        }
        ContactData contactData = (ContactData) obj;
        // Strings use null-aware equality, while enums compare by reference because each constant
        // exists once.
        if (!Intrinsics.areEqual((Object) this.displayName, (Object) contactData.displayName) || !Intrinsics.areEqual((Object) this.value, (Object) contactData.value) || this.contactSchema != contactData.contactSchema || this.dataType != contactData.dataType) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String displayName = this.displayName;
        int i = 0;
        // Computes ((h(name)*31 + h(value))*31 + h(schema))*31 + h(type), with a null string
        // counting as 0; for example, with both strings null the result is (0*31 + h(schema))*31 +
        // h(type).
        int hashCode = (displayName == null ? 0 : displayName.hashCode()) * 31;
        String value = this.value;
        if (value != null) {
            i = value.hashCode();
        }
        return ((((hashCode + i) * 31) + this.contactSchema.hashCode()) * 31) + this.dataType.hashCode();
    }

    @Override
    public String toString() {
        return "ContactData(displayName=" + ((Object) this.displayName) + ", value=" + ((Object) this.value) + ", contactSchema=" + this.contactSchema + ", dataType=" + this.dataType + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullExpressionValue(parcel, "out");
        parcel.writeString(this.displayName);
        parcel.writeString(this.value);
        // Writes the constant's name rather than its ordinal, so reordering enum constants keeps
        // parcelled data readable, but renaming one does not.
        parcel.writeString(this.contactSchema.name());
        parcel.writeString(this.dataType.name());
    }

    public static final class Creator implements Parcelable.Creator {
        public final ContactData create(Parcel parcel) {
            Intrinsics.checkNotNullExpressionValue(parcel, "parcel");
            // Arguments are evaluated left to right, which matches the write order; valueOf throws
            // if the string is not a constant of that enum.
            return new ContactData(parcel.readString(), parcel.readString(), ContactSchema.valueOf(parcel.readString()), ContactDataType.valueOf(parcel.readString()));
        }

        public final ContactData[] createArray(int size) {
            return new ContactData[size];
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
