/*
 * Read-only summary entry for a form: a header, status, error message, numeric entity type and the
 * list of activity results under it. It is built only from a Parcel, and writeToParcel emits the
 * same five values in the same order, so the nested activity items round-trip with it.
 */
package com.brilerel.app.models.forms;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FormSummaryItem implements Parcelable {

    private String itemHeader, status, errorMessage;

    private int entityType;

    private List<FormSummaryActivitiesItems> formSummaryActivitiesItems;

    /**
     * Order must mirror writeToParcel: three strings, the int, then the list. The list is always
     * non-null after reading, and its elements are rebuilt with the activity item class loader.
     */
    protected FormSummaryItem(Parcel in) {
        itemHeader = in.readString();
        status = in.readString();
        errorMessage = in.readString();
        entityType = in.readInt();
        formSummaryActivitiesItems = new ArrayList<>();
        in.readList(formSummaryActivitiesItems, FormSummaryActivitiesItems.class.getClassLoader());
    }

    public String getItemHeader() {
        return itemHeader;
    }

    public String getStatus() {
        return status;
    }

    public List<FormSummaryActivitiesItems> getFormSummaryActivitiesItems() {
        return formSummaryActivitiesItems;
    }

    public static final Creator<FormSummaryItem> CREATOR = new Creator<FormSummaryItem>() {
        @Override
        public FormSummaryItem createFromParcel(Parcel in) {
            return new FormSummaryItem(in);
        }

        @Override
        public FormSummaryItem[] newArray(int size) {
            return new FormSummaryItem[size];
        }
    };

    public int getEntityType() {
        return entityType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(itemHeader);
        parcel.writeString(status);
        parcel.writeString(errorMessage);
        parcel.writeInt(entityType);
        parcel.writeList(formSummaryActivitiesItems);
    }
}
