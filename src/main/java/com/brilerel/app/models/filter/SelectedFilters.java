/*
 * Wraps the list of selected filter categories so the whole selection can be passed between
 * components as one Parcelable.
 */
package com.brilerel.app.models.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SelectedFilters implements Parcelable {

    private List<SelectedFilterCategory> selectedFilterCategoryList;

    public List<SelectedFilterCategory> getSelectedFilterCategoryList() {
        return selectedFilterCategoryList;
    }

    public void setSelectedFilterCategoryList(List<SelectedFilterCategory> selectedFilterCategoryList) {
        this.selectedFilterCategoryList = selectedFilterCategoryList;
    }

    public SelectedFilters() {
    }

    protected SelectedFilters(Parcel in) {
        // Each element is rebuilt through SelectedFilterCategory.CREATOR. A list written as null
        // reads back as null, not as an empty list.
        selectedFilterCategoryList = in.createTypedArrayList(SelectedFilterCategory.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes each category with its own writeToParcel, so SelectedFilterCategory defines the
        // format of each element.
        dest.writeTypedList(selectedFilterCategoryList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SelectedFilters> CREATOR = new Creator<SelectedFilters>() {
        @Override
        public SelectedFilters createFromParcel(Parcel in) {
            return new SelectedFilters(in);
        }

        @Override
        public SelectedFilters[] newArray(int size) {
            return new SelectedFilters[size];
        }
    };

}
