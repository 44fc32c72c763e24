/*
 * Carries the state of one rendered form field: its schema name, display value and data type, the
 * primary and secondary views drawn for it, the value picked in a spinner, and an array of
 * dependent options. Values go in through plain setters and come back through getters. The
 * dependent option array and the selected index have no getter here.
 */
package o;

import android.view.View;

public class FieldViewHolder {

    String schemaName;
    String displayValue;
    String dataType;
    String spinnerSelectedValue;
    View primaryView;
    View secondaryView;
    DependentOption[] dependentOptionSet;

    /**
     * Starts at -1, which lies outside any zero-based index. No method in this class changes it.
     */
    int selectedIndex = -1;

    public void setDependentOptionSet(DependentOption[] dependentOptionSet) {
        this.dependentOptionSet = dependentOptionSet;
    }

    public String getSpinnerSelectedValue() {
        return spinnerSelectedValue;
    }

    public void setSpinnerSelectedValue(String spinnerSelectedValue) {
        this.spinnerSelectedValue = spinnerSelectedValue;
    }

    public View getPrimaryView() {
        return primaryView;
    }

    public void setPrimaryView(View primaryView) {
        this.primaryView = primaryView;
    }

    public View getSecondaryView() {
        return secondaryView;
    }

    public void setSecondaryView(View secondaryView) {
        this.secondaryView = secondaryView;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }
}
