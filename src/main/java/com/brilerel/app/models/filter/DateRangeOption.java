/*
 * Keeps the state of a date range filter: an int selection, a custom-range flag with from and to
 * strings, a flat list of range strings and an optional map from an option id to its own list.
 * getDateRangeList(List) uses the caller's selected options to choose between the flat list and
 * one entry of that map. All seven fields travel through a Parcel, and the constructor that
 * CREATOR calls reads them in the order writeToParcel writes them.
 */
package com.brilerel.app.models.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;

/**
 * Model class representing the date range option
 *
 */
public class DateRangeOption implements Parcelable {

    public static final Parcelable.Creator<DateRangeOption> CREATOR = new Parcelable.Creator<DateRangeOption>() {
        public DateRangeOption create(Parcel parcel) {
            return new DateRangeOption(parcel);
        }

        public DateRangeOption[] createArray(int size) {
            return new DateRangeOption[size];
        }

        @Override
        public DateRangeOption createFromParcel(Parcel parcel) {
            return create(parcel);
        }

        @Override
        public DateRangeOption[] newArray(int size) {
            return createArray(size);
        }
    };
    private boolean isCustomRangeSelected;
    private int selectedRange;
    private String customRangeTo;
    private String customRangeFrom;
    /**
     * Both getDateRangeList overloads can hand out this same list object without copying it, so a
     * caller that changes the returned list changes this option's state.
     */
    private List<String> dateRangeList;
    private HashMap<String, List<String>> dateRangeDependentMap;
    private boolean isDateRangeDependent;

    public DateRangeOption() {
    }

    /**
     * Reads in the write order: a byte flag, the int, two strings, the string list, the serialized
     * map and a last byte flag. Each flag reads true for any non-zero byte.
     */
    protected DateRangeOption(Parcel in) {
        isCustomRangeSelected = in.readByte() != 0;
        selectedRange = in.readInt();
        customRangeTo = in.readString();
        customRangeFrom = in.readString();
        dateRangeList = in.createStringArrayList();
        // The map travels as one Java-serialized object. A null map is written as a null marker
        // and reads back as null.
        dateRangeDependentMap = (HashMap<String, List<String>>) in.readSerializable();
        isDateRangeDependent = in.readByte() != 0;
    }

    public boolean isCustomRangeSelected() {
        return isCustomRangeSelected;
    }

    public void setCustomRangeSelected(boolean customRangeSelected) {
        isCustomRangeSelected = customRangeSelected;
    }

    public int getSelectedRange() {
        return selectedRange;
    }

    public void setSelectedRange(int selectedRange) {
        this.selectedRange = selectedRange;
    }

    public String getCustomRangeTo() {
        return customRangeTo;
    }

    public void setCustomRangeTo(String customRangeTo) {
        this.customRangeTo = customRangeTo;
    }

    public String getCustomRangeFrom() {
        return customRangeFrom;
    }

    public void setCustomRangeFrom(String customRangeFrom) {
        this.customRangeFrom = customRangeFrom;
    }

    public List<String> getDateRangeList() {
        return dateRangeList;
    }

    public void setDateRangeList(List<String> dateRangeList) {
        this.dateRangeList = dateRangeList;
    }

    public void setDateRangeDependentMap(HashMap<String, List<String>> dateRangeDependentMap) {
        this.dateRangeDependentMap = dateRangeDependentMap;
    }

    public boolean isDateRangeDependent() {
        return isDateRangeDependent;
    }

    public void setDateRangeDependent(boolean dateRangeDependent) {
        isDateRangeDependent = dateRangeDependent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out as a single byte, 1 or 0, which matches the non-zero test in the
        // constructor.
        dest.writeByte((byte) (isCustomRangeSelected ? 1 : 0));
        dest.writeInt(selectedRange);
        dest.writeString(customRangeTo);
        dest.writeString(customRangeFrom);
        dest.writeStringList(dateRangeList);
        dest.writeSerializable(dateRangeDependentMap);
        dest.writeByte((byte) (isDateRangeDependent ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Picks the range list for the current selection. When options are selected and a dependent
     * map is set, the first option's id is the key: a first id "A" returns the map entry for
     * "A", or null if "A" has no entry. In every other case the plain dateRangeList is returned.
     */
    public List<String> getDateRangeList(List<OptionSet> optionSetList) {
        // Only whether the map is set decides the branch; the isDateRangeDependent flag plays no
        // part here.
        if (optionSetList == null || optionSetList.isEmpty() || dateRangeDependentMap == null) {
            return dateRangeList;
        }
        return dateRangeDependentMap.get(optionSetList.get(0).getId());
    }
}
