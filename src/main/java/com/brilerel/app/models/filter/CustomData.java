package com.brilerel.app.models.filter;

import android.os.Parcel;
import android.os.Parcelable;

import o.EntityType;

public class CustomData implements Parcelable {

    public static final Parcelable.Creator<CustomData> CREATOR = new Parcelable.Creator<CustomData>() {
        public CustomData create(Parcel parcel) {
            return new CustomData(parcel);
        }

        public CustomData[] createArray(int size) {
            return new CustomData[size];
        }

        @Override
        public CustomData createFromParcel(Parcel parcel) {
            return create(parcel);
        }

        @Override
        public CustomData[] newArray(int size) {
            return createArray(size);
        }
    };
    private EntityType entityTypeCondition;

    public CustomData() {
    }

    public CustomData(EntityType entityTypeCondition) {
        this.entityTypeCondition = entityTypeCondition;
    }

    /**
     * -1 stands for a null condition, and any other value is an ordinal. Reordering or inserting
     * EntityType constants therefore changes what a parcelled value decodes to, and an
     * index past the end throws.
     */
    protected CustomData(Parcel parcel) {
        int entityTypeConditionIndex = parcel.readInt();
        entityTypeCondition = entityTypeConditionIndex == -1 ? null : EntityType.values()[entityTypeConditionIndex];
    }

    public EntityType getEntityTypeCondition() {
        return entityTypeCondition;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ordinal-or-minus-one form must match the decoding in the Parcel constructor.
        dest.writeInt(entityTypeCondition == null ? -1 : entityTypeCondition.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
