/*
 * Holds one form field's schema name, data type, mandatory flag, option lists, and the primary and
 * secondary views that display it. All values come from the constructor, and only the data type
 * and the dependent options have setters. The arrays, lists and views are stored by reference, not
 * copied.
 */
package o;

import android.view.View;

public class SchemaField {
    /**
     * Fields are package-private, so code in package o can read and change all of them directly,
     * including those without setters.
     */
    String dataType;
    DependentOption[] dependentOptionSet;
    boolean isMandatory;
    java.util.List<AuthorizationErrorResponse$Fields> optionSet;
    View primaryView;
    String schemaName;
    View secondaryView;

    public boolean isMandatory() {
        return this.isMandatory;
    }

    public DependentOption[] getDependentOptionSet() {
        return this.dependentOptionSet;
    }

    public void setDependentOptionSet(DependentOption[] dependentOptionSet) {
        this.dependentOptionSet = dependentOptionSet;
    }

    public java.util.List<AuthorizationErrorResponse$Fields> getOptionSet() {
        return this.optionSet;
    }

    public View getPrimaryView() {
        return this.primaryView;
    }

    public View getSecondaryView() {
        return this.secondaryView;
    }

    public String getDataType() {
        return this.dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getSchemaName() {
        return this.schemaName;
    }

    /**
     * schemaName comes first here, although it is assigned last; the order of the other arguments
     * matches the field order.
     */
    public SchemaField(String schemaName, View primaryView, View secondaryView, java.util.List<AuthorizationErrorResponse$Fields> optionSet, boolean isMandatory, String dataType, DependentOption[] dependentOptionSet) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.optionSet = optionSet;
        this.isMandatory = isMandatory;
        this.dataType = dataType;
        this.dependentOptionSet = dependentOptionSet;
        this.schemaName = schemaName;
    }
}
