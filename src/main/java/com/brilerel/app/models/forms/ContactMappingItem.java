/*
 * Wraps a ContactData alongside a slot for a chosen ContactMappingField. Equality, hashing, the
 * text form and the Parcel form all come only from the wrapped ContactData.
 */
package com.brilerel.app.models.forms;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ContactMappingItem implements Parcelable {
    private final ContactData contactData;
    private ContactMappingField selectedMappingField;
    public static final Parcelable.Creator<ContactMappingItem> CREATOR = new Creator();

    public ContactMappingItem(ContactData contactData) {
        // Rejects a null contactData up front, so hashCode and writeToParcel can use it without
        // further checks.
        Intrinsics.checkNotNullExpressionValue(contactData, "contactData");
        this.contactData = contactData;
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
        if (!(obj instanceof ContactMappingItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactData, ((ContactMappingItem) obj).contactData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.contactData.hashCode();
    }

    @Override
    public String toString() {
        return "ContactMappingItem(contactData=" + this.contactData + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullExpressionValue(parcel, "out");
        // The item adds no bytes of its own, so its parcelled form is exactly a ContactData
        // record.
        this.contactData.writeToParcel(parcel, i);
    }

    public static final class Creator implements Parcelable.Creator {
        public ContactMappingItem create(Parcel parcel) {
            Intrinsics.checkNotNullExpressionValue(parcel, "parcel");
            // Must stay in step with writeToParcel, which writes only the wrapped ContactData.
            ContactData instanceFromParcel = ContactData.CREATOR.createFromParcel(parcel);
            return new ContactMappingItem(instanceFromParcel);
        }

        public ContactMappingItem[] createArray(int size) {
            return new ContactMappingItem[size];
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
