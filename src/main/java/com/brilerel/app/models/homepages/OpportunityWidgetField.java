package com.brilerel.app.models.homepages;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One field of a tapped widget figure: the field (its filter category, e.g. "Status") and the
 * value id it stands for.
 */
public class OpportunityWidgetField implements Parcelable {
    private final String key;
    private final String valueId;

    public OpportunityWidgetField(String key, String valueId) {
        this.key = key;
        this.valueId = valueId;
    }

    public String getKey() {
        return key;
    }

    public String getValueId() {
        return valueId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(valueId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OpportunityWidgetField> CREATOR = new Creator<OpportunityWidgetField>() {
        @Override
        public OpportunityWidgetField createFromParcel(Parcel in) {
            return new OpportunityWidgetField(in.readString(), in.readString());
        }

        @Override
        public OpportunityWidgetField[] newArray(int size) {
            return new OpportunityWidgetField[size];
        }
    };
}
