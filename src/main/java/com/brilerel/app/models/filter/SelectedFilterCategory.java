/*
 * Describes one filter category as the user selected it: identifiers, display text, category type,
 * sort direction, date range, picked options and custom data. It passes between components as a
 * Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * and that order differs from the field declarations, with sortDirection last. selectedLabel is
 * not written to the parcel, so it comes back null.
 */
package com.brilerel.app.models.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import common.FilterCategoryType;

public class SelectedFilterCategory implements Parcelable {
    private String id;
    private String schemaValue;
    private String displayValue;
    /**
     * Stored and written to the parcel as a plain int; no range is checked here.
     */
    private int sortDirection;
    private FilterCategoryType filterCategoryType;
    private DateRangeOption dateRangeOption;
    private List<OptionSet> selectedOptionSetList;
    private CustomData customData;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSchemaValue() {
        return schemaValue;
    }

    public void setSchemaValue(String schemaValue) {
        this.schemaValue = schemaValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public FilterCategoryType getFilterCategoryType() {
        return filterCategoryType;
    }

    public void setFilterCategoryType(FilterCategoryType filterCategoryType) {
        this.filterCategoryType = filterCategoryType;
    }

    public DateRangeOption getDateRangeOption() {
        return dateRangeOption;
    }

    public void setDateRangeOption(DateRangeOption dateRangeOption) {
        this.dateRangeOption = dateRangeOption;
    }

    public List<OptionSet> getSelectedOptionSetList() {
        return selectedOptionSetList;
    }

    public void setSelectedOptionSetList(List<OptionSet> selectedOptionSetList) {
        this.selectedOptionSetList = selectedOptionSetList;
    }

    public CustomData getCustomData() {
        return customData;
    }

    public void setCustomData(CustomData customData) {
        this.customData = customData;
    }

    private String selectedLabel;

    public String getSelectedLabel() {
        return selectedLabel;
    }

    public SelectedFilterCategory() {
    }

    /**
     * The read order is id, schemaValue, displayValue, customData, category type ordinal,
     * dateRangeOption, selected options, then sortDirection. Moving any one of these lines shifts
     * every read after it.
     */
    protected SelectedFilterCategory(Parcel in) {
        id = in.readString();
        schemaValue = in.readString();
        displayValue = in.readString();
        customData = in.readParcelable(CustomData.class.getClassLoader());
        int tmpFilterCategoryType = in.readInt();
        // -1 restores a null type. Any other int indexes FilterCategoryType.values(), so
        // reordering that enum changes the meaning of stored ordinals.
        filterCategoryType = tmpFilterCategoryType == -1 ? null : FilterCategoryType.values()[tmpFilterCategoryType];
        dateRangeOption = in.readParcelable(DateRangeOption.class.getClassLoader());
        // A list written as null reads back as null, not as an empty list.
        selectedOptionSetList = in.createTypedArrayList(OptionSet.CREATOR);
        sortDirection = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(schemaValue);
        dest.writeString(displayValue);
        dest.writeParcelable(customData, flags);
        dest.writeInt(filterCategoryType == null ? -1 : filterCategoryType.ordinal());
        dest.writeParcelable(dateRangeOption, flags);
        dest.writeTypedList(selectedOptionSetList);
        // Written last, so any new field added after it needs a matching read after sortDirection
        // in the constructor.
        dest.writeInt(sortDirection);
    }

    public int getSortDirection() {
        return sortDirection;
    }

    public void setSortDirection(int sortDirection) {
        this.sortDirection = sortDirection;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SelectedFilterCategory> CREATOR = new Creator<SelectedFilterCategory>() {
        @Override
        public SelectedFilterCategory createFromParcel(Parcel in) {
            return new SelectedFilterCategory(in);
        }

        @Override
        public SelectedFilterCategory[] newArray(int size) {
            return new SelectedFilterCategory[size];
        }
    };
}
