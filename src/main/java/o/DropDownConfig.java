/*
 * Holds the settings of one dropdown, namely its display name, its option list and several
 * behavior flags, through plain getters and setters that do no checks.
 */
package o;

import com.brilerel.app.models.dropDown.DropDownOption;
import java.util.List;

public class DropDownConfig {
    private String displayName;
    /**
     * Stays null until setDropDownOptionList is called, and that setter keeps the caller's list
     * rather than a copy.
     */
    private List<DropDownOption> dropDownOptionList;
    private boolean isLosType;
    private boolean isMultiSelect;
    private boolean isSearchable;
    /**
     * Starts at -1 instead of the int default of 0, so an untouched config returns -1 from
     * getScrollToPosition, and the setter accepts any int.
     */
    private int scrollToPosition = -1;
    private boolean isPaginationNeeded = false;
    /**
     * Unlike the other flags, selection is on by default, while pagination, search, multi-select
     * and isLosType all start false.
     */
    private boolean isSelectable = true;

    public boolean isSearchable() {
        return this.isSearchable;
    }

    public void setSearchable(boolean isSearchable) {
        this.isSearchable = isSearchable;
    }

    public boolean isMultiSelect() {
        return this.isMultiSelect;
    }

    public void setMultiSelect(boolean isMultiSelect) {
        this.isMultiSelect = isMultiSelect;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setSelectable(boolean isSelectable) {
        this.isSelectable = isSelectable;
    }

    public boolean isSelectable() {
        return this.isSelectable;
    }

    public List<DropDownOption> getDropDownOptionList() {
        return this.dropDownOptionList;
    }

    public void setDropDownOptionList(List<DropDownOption> dropDownOptionList) {
        this.dropDownOptionList = dropDownOptionList;
    }

    public boolean isLosType() {
        return this.isLosType;
    }

    public void setLosType(boolean isLosType) {
        this.isLosType = isLosType;
    }

    public int getScrollToPosition() {
        return this.scrollToPosition;
    }

    public void setScrollToPosition(int scrollToPosition) {
        this.scrollToPosition = scrollToPosition;
    }

    public boolean isPaginationNeeded() {
        return this.isPaginationNeeded;
    }

    public void setPaginationNeeded(boolean isPaginationNeeded) {
        this.isPaginationNeeded = isPaginationNeeded;
    }
}
