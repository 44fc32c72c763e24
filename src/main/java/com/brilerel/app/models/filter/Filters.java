/*
 * Holds the state of one filter set and passes it between Android components as a Parcelable.
 * Setters fill in the title, work area, categories and saved filters. getAppliedFilters and
 * hasCustomValues then read the category list to report what is picked. A Parcel carries no field
 * names, so the Parcel constructor must read fields in exactly the order writeToParcel writes
 * them. The dependency handler, the changed flag and the appliedFilters field are not written, so
 * after a round trip they come back at their defaults.
 */
package com.brilerel.app.models.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import common.DependencyHandler;
import common.FilterWorkArea;

public class Filters implements Parcelable {
    private boolean isProcessed;
    /**
     * Set by setSavedFiltersList and by the Parcel constructor, and written to the parcel
     * alongside the saved list.
     */
    private boolean showSavedFilters;
    private String title;
    private String helpText;
    /**
     * Written to the parcel as its enum ordinal, or as -1 when null.
     */
    private FilterWorkArea filterWorkArea;
    private String filterWorkAreaId;
    private List<FilterCategory> filterCategoryList;
    private List<SavedFilters> savedFiltersList;
    private DependencyHandler dependencyHandler;
    private boolean isApplied;
    private boolean isApplyInOffline;

    public DependencyHandler getDependencyHandler() {
        return dependencyHandler;
    }

    public void setDependencyHandler(DependencyHandler dependencyHandler) {
        this.dependencyHandler = dependencyHandler;
    }

    public boolean isProcessed() {
        return isProcessed;
    }

    public void setProcessed(boolean processed) {
        isProcessed = processed;
    }

    // A null list only hides saved filters; the previously stored list is kept.
    public void setSavedFiltersList(List<SavedFilters> savedFiltersList) {
        if (savedFiltersList == null) {
            this.showSavedFilters = false;
            return;
        }
        this.showSavedFilters = true;
        this.savedFiltersList = savedFiltersList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public FilterWorkArea getFilterWorkArea() {
        return filterWorkArea;
    }

    public void setFilterWorkArea(FilterWorkArea filterWorkArea) {
        this.filterWorkArea = filterWorkArea;
    }

    public List<FilterCategory> getFilterCategoryList() {
        return filterCategoryList;
    }

    public void setFilterCategoryList(List<FilterCategory> filterCategoryList) {
        this.filterCategoryList = filterCategoryList;
    }

    public List<SavedFilters> getSavedFiltersList() {
        return savedFiltersList;
    }

    public String getFilterWorkAreaId() {
        return filterWorkAreaId;
    }

    public void setFilterWorkAreaId(String filterWorkAreaId) {
        this.filterWorkAreaId = filterWorkAreaId;
    }

    public void setApplied(boolean applied) {
        isApplied = applied;
    }

    public boolean isApplyInOffline() {
        return isApplyInOffline;
    }

    public void setApplyInOffline(boolean applyInOffline) {
        isApplyInOffline = applyInOffline;
    }

    /**
     * Whether categories were built for these filters (the account list then shows them again
     * rather than building new ones).
     */
    public boolean hasCustomValues() {
        return filterCategoryList != null && !filterCategoryList.isEmpty();
    }

    /**
     * The categories that have options picked.
     */
    public List<FilterCategory> getAppliedFilters() {
        // Builds a new list on each call and does not read the appliedFilters field. Example: if
        // three categories have selected lists of null, empty and [x], the result holds only the
        // third.
        List<FilterCategory> applied = new java.util.ArrayList<>();
        // A null category list gives an empty result, not null.
        if (filterCategoryList != null) {
            for (FilterCategory category : filterCategoryList) {
                if (category.getSelectedOptionSetList() != null && !category.getSelectedOptionSetList().isEmpty()) {
                    applied.add(category);
                }
            }
        }
        return applied;
    }

    /**
     * Whether there are categories to show, so the dialog can open with these filters.
     */
    public boolean isValid() {
        return hasCustomValues();
    }

    private boolean changed;
    private List appliedFilters;

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    /**
     * Stores the list as given; getAppliedFilters ignores it and computes its own result from the
     * categories.
     */
    public void setAppliedFilters(List appliedFilters) {
        this.appliedFilters = appliedFilters;
    }

    public Filters() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them. A new field must be added at the
     * same position in both methods, or every later read is shifted.
     */
    protected Filters(Parcel in) {
        isProcessed = in.readByte() != 0;
        showSavedFilters = in.readByte() != 0;
        title = in.readString();
        helpText = in.readString();
        filterWorkAreaId = in.readString();
        int tmpFilterWorkArea = in.readInt();
        // -1 means a null work area. Any other value indexes FilterWorkArea.values(), so
        // reordering that enum changes what a stored ordinal decodes to.
        filterWorkArea = tmpFilterWorkArea == -1 ? null : FilterWorkArea.values()[tmpFilterWorkArea];
        // A typed list written as null reads back as null, so an unset category list stays null
        // and hasCustomValues stays false.
        filterCategoryList = in.createTypedArrayList(FilterCategory.CREATOR);
        savedFiltersList = in.createTypedArrayList(SavedFilters.CREATOR);
        isApplied = in.readByte() != 0;
        isApplyInOffline = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isProcessed ? 1 : 0));
        dest.writeByte((byte) (showSavedFilters ? 1 : 0));
        dest.writeString(title);
        dest.writeString(helpText);
        dest.writeString(filterWorkAreaId);
        // Writes a single int, the ordinal or -1 for null, which matches the check in the Parcel
        // constructor.
        dest.writeInt(filterWorkArea == null ? -1 : filterWorkArea.ordinal());
        dest.writeTypedList(filterCategoryList);
        dest.writeTypedList(savedFiltersList);
        dest.writeByte((byte) (isApplied ? 1 : 0));
        dest.writeByte((byte) (isApplyInOffline ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild a Filters from a Parcel, for example when reading it back from an
     * Intent extra or a Bundle.
     */
    public static final Creator<Filters> CREATOR = new Creator<Filters>() {
        @Override
        public Filters createFromParcel(Parcel in) {
            return new Filters(in);
        }

        @Override
        public Filters[] newArray(int size) {
            return new Filters[size];
        }
    };
}
