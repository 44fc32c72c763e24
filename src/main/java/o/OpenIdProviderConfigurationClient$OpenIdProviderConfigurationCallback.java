/*
 * Holds form behaviour options such as saving on each step, saving hidden fields, overwrite rules,
 * applying set-value on read-only fields or on load, and sub-form handling, together with an
 * association. The values have no setters here and are read through getters; booleans left
 * unpopulated read as false.
 */
package o;

public class OpenIdProviderConfigurationClient$OpenIdProviderConfigurationCallback {
    private boolean AllowOppCreationOnInaccessibleLeads;
    /**
     * Written with its fully qualified name, so it points to the type in
     * com.brilerel.app.models.forms and not to any same-named type in this package.
     */
    private com.brilerel.app.models.forms.Association Association;
    private boolean CallPreSubEventEachStep;
    private boolean CanAddMoreSubForm;
    private boolean CanOverwrite;
    private boolean EditEmptyReadonly;
    private String Name;
    private String OverWriteLeadStrategy;
    private boolean PostOnlyModifyFields;
    private boolean SaveEachStep;
    private boolean SaveHiddenFields;
    private boolean SavePreviousTabData;
    private boolean ApplySetValueOnReadOnly;
    private boolean UngroupCFSFields;
    private boolean ApplySetValueOnFormLoad;


    public com.brilerel.app.models.forms.Association getAssociation() {
        return Association;
    }

    public boolean isSaveEachStep() {
        return SaveEachStep;
    }

    public boolean isSaveHiddenFields() {
        return SaveHiddenFields;
    }


    public boolean isApplySetValueOnReadOnly() {
        return ApplySetValueOnReadOnly;
    }

    public boolean isEditEmptyReadonly() {
        return EditEmptyReadonly;
    }

    public boolean isApplySetValueOnFormLoad() {
        return ApplySetValueOnFormLoad;
    }

    public boolean isPostOnlyModifyFields() {
        return PostOnlyModifyFields;
    }

    public boolean isUngroupCFSFields() {
        return UngroupCFSFields;
    }

    public boolean isCanAddMoreSubForm() {
        return CanAddMoreSubForm;
    }

    public boolean isCanOverwrite() {
        return CanOverwrite;
    }

    /**
     * Returned as the raw stored string; no allowed values are checked here, and it is null if it
     * was never populated.
     */
    public String getOverWriteLeadStrategy() {
        return OverWriteLeadStrategy;
    }

    public boolean isAllowOppCreationOnInaccessibleLeads() {
        return AllowOppCreationOnInaccessibleLeads;
    }

    public boolean isSavePreviousTabData() {
        return SavePreviousTabData;
    }

    public boolean isCallPreSubEventEachStep() {
        return CallPreSubEventEachStep;
    }
}
