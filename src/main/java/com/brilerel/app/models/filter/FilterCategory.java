/*
 * Describes one filter category. It holds id and display strings, selection rules such as
 * multi-select and minimum and maximum counts, sort settings, and OptionSet lists for options,
 * selected options, default options and default selections, with offline counterparts for all but
 * the selected list. The Context-taking accessors choose between the online and offline lists on
 * every call, by testing NetworkUtils.isOffline together with isOfflineOptionSupported. Nested
 * CustomData, DateRangeOption and FilterOptionFetcherFactory objects are carried as Parcelables.
 * writeToParcel and the Parcel constructor walk the fields in one shared order, which CREATOR
 * relies on when unpacking.
 */
package com.brilerel.app.models.filter;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.advanceFilter.filterOptions.FilterOptionFetcherFactory;

import java.util.List;

import common.FilterCategoryType;
import common.NetworkUtils;

/**
 * Model class for Filter category
 */
public class FilterCategory implements Parcelable {

    /**
     * createFromParcel builds through the protected Parcel constructor. newArray returns an array
     * of nulls of the requested size, for Parcel to fill.
     */
    public static final Parcelable.Creator<FilterCategory> CREATOR = new Parcelable.Creator<FilterCategory>() {
        public FilterCategory create(Parcel parcel) {
            return new FilterCategory(parcel);
        }

        public FilterCategory[] createArray(int size) {
            return new FilterCategory[size];
        }

        @Override
        public FilterCategory createFromParcel(Parcel parcel) {
            return create(parcel);
        }

        @Override
        public FilterCategory[] newArray(int size) {
            return createArray(size);
        }
    };
    private boolean isMasked;
    private boolean isSearchable;
    private boolean isMultiSelect;
    private String id;
    private String helpText;
    private String dependentCategoryHelpText;
    private String schemaValue;
    private String displayValue;
    private CustomData customData;
    private FilterCategoryType filterCategoryType;
    private DateRangeOption dateRangeOption;
    private List<OptionSet> optionSetList;
    private List<OptionSet> selectedOptionSetList;
    private List<OptionSet> defaultOptionSetList;
    private List<OptionSet> defaultSelectedOptionSetList;
    /**
     * Starts null. It is written with writeParcelable, so any factory set here must be a
     * Parcelable, and it is rebuilt through its own creator when unpacked.
     */
    private FilterOptionFetcherFactory filterOptionFetcherFactory = null;
    private boolean isDependent = false;
    /**
     * Both selection counts start at -1 and keep that value until set. The parcel carries whatever
     * int is held, so -1 survives a round trip unchanged.
     */
    private int maxOptionSelection = -1;
    private String maxOptionSelectionMessage;
    private int minOptionSelection = -1;
    private boolean isShowSortToggle;
    /**
     * sortDirection and defaultSortDirection both start at 0 and are separate values; setting one
     * never changes the other.
     */
    private int sortDirection = 0;
    /**
     * The Context-taking accessors pick the offline lists only when the device is offline and
     * isOfflineOptionSupported is true.
     */
    private List<OptionSet> offlineOptionSetList;
    private boolean isOfflineOptionSupported;
    private List<OptionSet> defaultOfflineOptionList;
    private List<OptionSet> defaultSelectedOfflineOptionList;
    private int defaultSortDirection = 0;
    private boolean showSelectedItemAtTop = false;

    public FilterCategory() {

    }

    /**
     * Reads each field in the order writeToParcel wrote it. Adding, dropping or moving one read
     * without the matching write shifts every later value, so for example a string could be read
     * where an int was written. Any boolean byte other than 0 reads as true.
     */
    protected FilterCategory(Parcel in) {
        isMasked = in.readByte() != 0;
        isSearchable = in.readByte() != 0;
        isMultiSelect = in.readByte() != 0;
        id = in.readString();
        helpText = in.readString();
        schemaValue = in.readString();
        displayValue = in.readString();
        // A null nested object is written as a null marker and comes back null. The class loader
        // passed here is used to find the concrete class named in the parcel.
        customData = in.readParcelable(CustomData.class.getClassLoader());
        int commonStringCategoryIndex = in.readInt();
        // Uses the same -1-or-ordinal scheme as the write side. An ordinal beyond the end of
        // FilterCategoryType.values() throws ArrayIndexOutOfBoundsException.
        filterCategoryType = commonStringCategoryIndex == -1 ? null : FilterCategoryType.values()[commonStringCategoryIndex];
        dateRangeOption = in.readParcelable(DateRangeOption.class.getClassLoader());
        // Each typed list comes back null if null was written. Otherwise it comes back as a new
        // ArrayList of OptionSet objects built through OptionSet.CREATOR, so the unpacked list
        // holds fresh objects.
        optionSetList = in.createTypedArrayList(OptionSet.CREATOR);
        selectedOptionSetList = in.createTypedArrayList(OptionSet.CREATOR);
        defaultOptionSetList = in.createTypedArrayList(OptionSet.CREATOR);
        defaultSelectedOptionSetList = in.createTypedArrayList(OptionSet.CREATOR);
        filterOptionFetcherFactory = in.readParcelable(FilterOptionFetcherFactory.class.getClassLoader());
        // dependentCategoryHelpText is read here, after the factory rather than next to helpText,
        // because that is where writeToParcel places it.
        dependentCategoryHelpText = in.readString();
        isDependent = in.readByte() != 0;
        maxOptionSelection = in.readInt();
        maxOptionSelectionMessage = in.readString();
        minOptionSelection = in.readInt();
        isShowSortToggle = in.readByte() != 0;
        sortDirection = in.readInt();
        offlineOptionSetList = in.createTypedArrayList(OptionSet.CREATOR);
        isOfflineOptionSupported = in.readByte() != 0;
        defaultOfflineOptionList = in.createTypedArrayList(OptionSet.CREATOR);
        defaultSelectedOfflineOptionList = in.createTypedArrayList(OptionSet.CREATOR);
        defaultSortDirection = in.readInt();
        showSelectedItemAtTop = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public boolean isMultiSelect() {
        return isMultiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        isMultiSelect = multiSelect;
    }

    public List<OptionSet> getOptionSetList() {
        return optionSetList;
    }

    public void setOptionSetList(List<OptionSet> optionSetList) {
        this.optionSetList = optionSetList;
    }

    public FilterCategoryType getFilterCategoryType() {
        return filterCategoryType;
    }

    public void setFilterCategoryType(FilterCategoryType filterCategoryType) {
        this.filterCategoryType = filterCategoryType;
    }

    public boolean isSearchable() {
        return isSearchable;
    }

    public void setSearchable(boolean searchable) {
        isSearchable = searchable;
    }

    public List<OptionSet> getSelectedOptionSetList() {
        return selectedOptionSetList;
    }

    public void setSelectedOptionSetList(List<OptionSet> selectedOptionSetList) {
        this.selectedOptionSetList = selectedOptionSetList;
    }

    public String getSchemaValue() {
        return schemaValue;
    }

    public void setSchemaValue(String schemaValue) {
        this.schemaValue = schemaValue;
    }

    public DateRangeOption getDateRangeOption() {
        return dateRangeOption;
    }

    public void setDateRangeOption(DateRangeOption dateRangeOption) {
        this.dateRangeOption = dateRangeOption;
    }

    public CustomData getCustomData() {
        return customData;
    }

    public void setCustomData(CustomData customData) {
        this.customData = customData;
    }

    public boolean isMasked() {
        return isMasked;
    }

    public void setMasked(boolean masked) {
        isMasked = masked;
    }

    public String getDependentCategoryHelpText() {
        return dependentCategoryHelpText;
    }

    public void setDependentCategoryHelpText(String dependentCategoryHelpText) {
        this.dependentCategoryHelpText = dependentCategoryHelpText;
    }

    public boolean isDependent() {
        return isDependent;
    }

    public void setDependent(boolean dependent) {
        isDependent = dependent;
    }

    public List<OptionSet> getDefaultSelectedOptionSetList() {
        return defaultSelectedOptionSetList;
    }

    public void setDefaultSelectedOptionSetList(List<OptionSet> defaultSelectedOptionSetList) {
        this.defaultSelectedOptionSetList = defaultSelectedOptionSetList;
    }

    /**
     * Stores the list in only one of the two default-selected fields, chosen by the connectivity
     * test at the moment of the call; the other field keeps its old value. If the device changes
     * state later, getDefaultSelectedOptionSetList(Context) reads the other field and does not see
     * this list.
     */
    public void setDefaultSelectedOptionList(Context context, List<OptionSet> optionSetList) {
        if (NetworkUtils.isOffline(context)
                && isOfflineOptionSupported()) {
            setDefaultSelectedOfflineOptionList(optionSetList);
        } else
            setDefaultSelectedOptionSetList(optionSetList);
    }

    public FilterOptionFetcherFactory getFilterOptionFetcherFactory() {
        return filterOptionFetcherFactory;
    }

    public void setFilterOptionFetcherFactory(FilterOptionFetcherFactory filterOptionFetcherFactory) {
        this.filterOptionFetcherFactory = filterOptionFetcherFactory;
    }

    public int getMaxOptionSelection() {
        return maxOptionSelection;
    }

    public void setMaxOptionSelection(int maxOptionSelection) {
        this.maxOptionSelection = maxOptionSelection;
    }

    public String getMaxOptionSelectionMessage() {
        return maxOptionSelectionMessage;
    }

    public void setMaxOptionSelectionMessage(String maxOptionSelectionMessage) {
        this.maxOptionSelectionMessage = maxOptionSelectionMessage;
    }

    public List<OptionSet> getDefaultOptionSetList() {
        return defaultOptionSetList;
    }

    public void setDefaultOptionSetList(List<OptionSet> defaultOptionSetList) {
        this.defaultOptionSetList = defaultOptionSetList;
    }

    public int getMinOptionSelection() {
        return minOptionSelection;
    }

    public void setMinOptionSelection(int minOptionSelection) {
        this.minOptionSelection = minOptionSelection;
    }

    public boolean isShowSortToggle() {
        return isShowSortToggle;
    }

    public void setShowSortToggle(boolean showSortToggle) {
        isShowSortToggle = showSortToggle;
    }

    public int getSortDirection() {
        return sortDirection;
    }

    public void setSortDirection(int sortDirection) {
        this.sortDirection = sortDirection;
    }

    public List<OptionSet> getOfflineOptionSetList() {
        return offlineOptionSetList;
    }

    public void setOfflineOptionSetList(List<OptionSet> offlineOptionSetList) {
        this.offlineOptionSetList = offlineOptionSetList;
    }

    public boolean isOfflineOptionSupported() {
        return isOfflineOptionSupported;
    }

    public void setOfflineOptionSupported(boolean offlineOptionSupported) {
        isOfflineOptionSupported = offlineOptionSupported;
    }

    /**
     * When the device is offline and offline options are supported, this returns
     * defaultOfflineOptionList. In every other case it returns defaultOptionSetList. For example,
     * isOffline true with isOfflineOptionSupported false falls back to the online list.
     */
    public List<OptionSet> getDefaultOptionSetList(Context context) {
        if (NetworkUtils.isOffline(context)
                && isOfflineOptionSupported()) {
            return getDefaultOfflineOptionList();
        } else
            return getDefaultOptionSetList();
    }

    /**
     * Uses the same test as setDefaultSelectedOptionList, so a set and a get made in the same
     * connectivity state touch the same field.
     */
    public List<OptionSet> getDefaultSelectedOptionSetList(Context context) {
        if (NetworkUtils.isOffline(context)
                && isOfflineOptionSupported()) {
            return getDefaultSelectedOfflineOptionList();
        } else
            return getDefaultSelectedOptionSetList();
    }

    public List<OptionSet> getDefaultOfflineOptionList() {
        return defaultOfflineOptionList;
    }

    public void setDefaultOfflineOptionList(List<OptionSet> defaultOfflineOptionList) {
        this.defaultOfflineOptionList = defaultOfflineOptionList;
    }

    /**
     * The no-argument getOptionSetList always returns the online list. This overload is the one
     * that can return offlineOptionSetList instead, and it checks connectivity again on every
     * call.
     */
    public List<OptionSet> getOptionSetList(Context context) {
        if (NetworkUtils.isOffline(context)
                && isOfflineOptionSupported()) {
            return getOfflineOptionSetList();
        } else
            return getOptionSetList();
    }

    public List<OptionSet> getDefaultSelectedOfflineOptionList() {
        return defaultSelectedOfflineOptionList;
    }

    public void setDefaultSelectedOfflineOptionList(List<OptionSet> defaultSelectedOfflineOptionList) {
        this.defaultSelectedOfflineOptionList = defaultSelectedOfflineOptionList;
    }

    public int getDefaultSortDirection() {
        return defaultSortDirection;
    }

    public void setDefaultSortDirection(int defaultSortDirection) {
        this.defaultSortDirection = defaultSortDirection;
    }

    public boolean isShowSelectedItemAtTop() {
        return showSelectedItemAtTop;
    }

    public void setShowSelectedItemAtTop(boolean showSelectedItemAtTop) {
        this.showSelectedItemAtTop = showSelectedItemAtTop;
    }

    /**
     * Whether the category can be picked from and cleared, the label of its pick and the list's
     * current sort, as a list's filter builder gives them; none of them travels in the parcel.
     */
    private boolean enabled = true;
    private boolean clearable = true;
    private String selectedLabel;
    private List<OptionSet> currentSortOptions;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setClearable(boolean clearable) {
        this.clearable = clearable;
    }

    public void setSelectedLabel(String selectedLabel) {
        this.selectedLabel = selectedLabel;
    }

    public void setCurrentSortOptions(List<OptionSet> currentSortOptions) {
        this.currentSortOptions = currentSortOptions;
    }

    /**
     * Writes in the order the Parcel constructor reads. The four fields declared near the end are
     * not written, so an unpacked copy has enabled and clearable set to true and selectedLabel and
     * currentSortOptions set to null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isMasked ? 1 : 0));
        dest.writeByte((byte) (isSearchable ? 1 : 0));
        dest.writeByte((byte) (isMultiSelect ? 1 : 0));
        dest.writeString(id);
        dest.writeString(helpText);
        dest.writeString(schemaValue);
        dest.writeString(displayValue);
        dest.writeParcelable(customData, flags);
        // A null type is written as -1 and any other type as its ordinal, which ties parcelled
        // data to the order of the FilterCategoryType constants.
        dest.writeInt(filterCategoryType == null ? -1 : filterCategoryType.ordinal());
        dest.writeParcelable(dateRangeOption, flags);
        // writeTypedList writes a null list as a -1 length, and createTypedArrayList turns that
        // back into null rather than an empty list.
        dest.writeTypedList(optionSetList);
        dest.writeTypedList(selectedOptionSetList);
        dest.writeTypedList(defaultOptionSetList);
        dest.writeTypedList(defaultSelectedOptionSetList);
        // The factory and the dependentCategoryHelpText after it must sit at the same positions as
        // in the constructor. flags is passed on to each nested Parcelable's writeToParcel.
        dest.writeParcelable(filterOptionFetcherFactory, flags);
        dest.writeString(dependentCategoryHelpText);
        dest.writeByte((byte) (isDependent ? 1 : 0));
        dest.writeInt(maxOptionSelection);
        dest.writeString(maxOptionSelectionMessage);
        dest.writeInt(minOptionSelection);
        dest.writeByte((byte) (isShowSortToggle ? 1 : 0));
        dest.writeInt(sortDirection);
        dest.writeTypedList(offlineOptionSetList);
        dest.writeByte((byte) (isOfflineOptionSupported ? 1 : 0));
        dest.writeTypedList(defaultOfflineOptionList);
        dest.writeTypedList(defaultSelectedOfflineOptionList);
        dest.writeInt(defaultSortDirection);
        // showSelectedItemAtTop is the last value on both sides. A new field added after it on
        // both sides leaves every earlier value aligned.
        dest.writeByte((byte) (showSelectedItemAtTop ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
