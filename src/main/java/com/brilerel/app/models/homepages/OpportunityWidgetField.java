package com.brilerel.app.models.homepages;

import android.os.Parcel;
import android.os.Parcelable;

import o.FieldKey;

/**
 * One figure of the home page's opportunity widget: the field it counts by (its key), the value
 * it stands for (its title and id, e.g. the status "Won") and the count shown for it (value).
 */
public class OpportunityWidgetField implements Parcelable {
    private FieldKey key;
    private String title;
    private String value;
    private String valueId;

    public OpportunityWidgetField() {
    }

    public FieldKey getKey() {
        return key;
    }

    public void setKey(FieldKey key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueId() {
        return valueId;
    }

    public void setValueId(String valueId) {
        this.valueId = valueId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key == null ? null : key.name());
        dest.writeString(title);
        dest.writeString(value);
        dest.writeString(valueId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OpportunityWidgetField> CREATOR = new Creator<OpportunityWidgetField>() {
        @Override
        public OpportunityWidgetField createFromParcel(Parcel in) {
            OpportunityWidgetField field = new OpportunityWidgetField();
            String key = in.readString();
            field.key = key == null ? null : FieldKey.valueOf(key);
            field.title = in.readString();
            field.value = in.readString();
            field.valueId = in.readString();
            return field;
        }

        @Override
        public OpportunityWidgetField[] newArray(int size) {
            return new OpportunityWidgetField[size];
        }
    };
}
