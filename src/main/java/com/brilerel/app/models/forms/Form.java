/*
 * Holds one dynamic form's definition: its id, entity type and display name, its tabs, form
 * variables, an association, a set of boolean settings, and three keyed maps for field permission
 * templates, field information and user field data. Callers fill it through setters. The transient
 * field map and rule evaluator carry runtime state that is never parcelled. writeToParcel and the
 * Parcel constructor must list every parcelled field in the same order and encoding, with flags as
 * single bytes and each map as a count followed by key and value pairs.
 */
package com.brilerel.app.models.forms;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.PermissionTemplate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o.FormField;
import core.RuleEvaluator;

public class Form implements Parcelable {

    private boolean isSaveAtStepAllowed;
    private String formId;
    private int EntityType;
    private String displayName;
    private List<FormTab> formTabs;
    private boolean isLocationRequired = false;
    private boolean isSaveHiddenFieldsEnabled;
    private FormVariables formVariables;

    private boolean isSetValueOnReadOnlyFieldsEnabled;
    /**
     * Runtime lookup of fields by key. It is not written to the parcel, so a Form rebuilt from one
     * has it null until setAllFieldsMap runs again.
     */
    private transient Map<String, FormField> allFieldsMap;
    /**
     * Also left out of the parcel, so it is null after unparcelling until setRuleEvaluator is
     * called.
     */
    private transient RuleEvaluator ruleEvaluator;
    private String sessionId;
    /**
     * These three maps start empty rather than null because writeToParcel calls size() on each.
     * Passing null to one of their setters makes parcelling throw a NullPointerException.
     */
    private HashMap<String, PermissionTemplate> schemaFieldPermissionTemplate = new HashMap<>();
    private HashMap<String, FieldInformation> schemaFieldInformation = new HashMap<>();
    private boolean isPostOnlyModifyFieldsEnabled;
    private boolean isApplySetValueOnFormLoadEnabled;
    private HashMap<String, String> userFieldData = new HashMap<>();

    private boolean UngroupCFSFields;
    private boolean canAddMoreSubform;
    private Association association;
    private boolean isDuplicateForm;
    private boolean savePreviousTabData;
    private boolean callPreSubLappAtEachStep;

    public Form() { }

    public RuleEvaluator getRuleEvaluator() {
        return ruleEvaluator;
    }

    public void setRuleEvaluator(RuleEvaluator ruleEvaluator) {
        this.ruleEvaluator = ruleEvaluator;
    }

    public Map<String, FormField> getAllFieldsMap() {
        return allFieldsMap;
    }

    public void setAllFieldsMap(HashMap<String, FormField> allFieldsMap) {
        this.allFieldsMap = allFieldsMap;
    }

    public boolean isSaveAtStepAllowed() {
        return isSaveAtStepAllowed;
    }

    public void setSaveAtStepAllowed(boolean saveAtStepAllowed) {
        isSaveAtStepAllowed = saveAtStepAllowed;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<FormTab> getFormTabs() {
        return formTabs;
    }

    public void setFormTabs(List<FormTab> formTabs) {
        this.formTabs = formTabs;
    }

    public boolean isLocationRequired() {
        return isLocationRequired;
    }

    public void setLocationRequired(boolean locationRequired) {
        isLocationRequired = locationRequired;
    }

    public boolean isSaveHiddenFieldsEnabled() {
        return isSaveHiddenFieldsEnabled;
    }

    public void setSaveHiddenFieldsEnabled(boolean saveHiddenFieldsEnabled) {
        isSaveHiddenFieldsEnabled = saveHiddenFieldsEnabled;
    }

    public FormVariables getFormVariables() {
        return formVariables;
    }

    public void setFormVariables(FormVariables formVariables) {
        this.formVariables = formVariables;
    }

    public void setEntityType(int EntityType) {
        this.EntityType = EntityType;
    }

    public boolean isSetValueOnReadOnlyFieldsEnabled() {
        return isSetValueOnReadOnlyFieldsEnabled;
    }

    public void setSetValueOnReadOnlyFieldsEnabled(boolean setValueOnReadOnlyFieldsEnabled) {
        isSetValueOnReadOnlyFieldsEnabled = setValueOnReadOnlyFieldsEnabled;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Returns the live map rather than a copy, so puts made through it change this form and what
     * writeToParcel later writes.
     */
    public HashMap<String, PermissionTemplate> getSchemaFieldPermissionTemplate() {
        return schemaFieldPermissionTemplate;
    }

    public void setSchemaFieldPermissionTemplate(HashMap<String, PermissionTemplate> schemaFieldPermissionTemplate) {
        this.schemaFieldPermissionTemplate = schemaFieldPermissionTemplate;
    }

    public boolean isPostOnlyModifyFieldsEnabled() {
        return isPostOnlyModifyFieldsEnabled;
    }

    public void setPostOnlyModifyFieldsEnabled(boolean postOnlyModifyFieldsEnabled) {
        isPostOnlyModifyFieldsEnabled = postOnlyModifyFieldsEnabled;
    }

    public HashMap<String, FieldInformation> getSchemaFieldInformation() {
        return schemaFieldInformation;
    }

    public void setSchemaFieldInformation(HashMap<String, FieldInformation> schemaFieldInformation) {
        this.schemaFieldInformation = schemaFieldInformation;
    }

    public boolean isApplySetValueOnFormLoadEnabled() {
        return isApplySetValueOnFormLoadEnabled;
    }

    public void setApplySetValueOnFormLoadEnabled(boolean applySetValueOnFormLoadEnabled) {
        isApplySetValueOnFormLoadEnabled = applySetValueOnFormLoadEnabled;
    }

    public HashMap<String, String> getUserFieldData() {
        return userFieldData;
    }

    public void setUserFieldData(HashMap<String, String> userFieldData) {
        this.userFieldData = userFieldData;
    }

    public boolean isUngroupCFSFields() {
        return UngroupCFSFields;
    }

    public void setUngroupCFSFields(boolean ungroupCFSFields) {
        UngroupCFSFields = ungroupCFSFields;
    }

    public boolean isCanAddMoreSubform() {
        return canAddMoreSubform;
    }

    public void setCanAddMoreSubform(boolean canAddMoreSubform) {
        this.canAddMoreSubform = canAddMoreSubform;
    }

    public Association getAssociation() {
        return association;
    }

    public void setAssociation(Association association) {
        this.association = association;
    }

    public boolean isDuplicateForm() {
        return isDuplicateForm;
    }

    public void setDuplicateForm(boolean duplicateForm) {
        isDuplicateForm = duplicateForm;
    }

    public boolean isSavePreviousTabData() {
        return savePreviousTabData;
    }

    public void setSavePreviousTabData(boolean savePreviousTabData) {
        this.savePreviousTabData = savePreviousTabData;
    }

    public boolean isCallPreSubLappAtEachStep() {
        return callPreSubLappAtEachStep;
    }

    public void setCallPreSubLappAtEachStep(boolean callPreSubLappAtEachStep) {
        this.callPreSubLappAtEachStep = callPreSubLappAtEachStep;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the exact order the Form(Parcel) constructor reads them. allFieldsMap
     * and ruleEvaluator are skipped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isSaveAtStepAllowed ? (byte) 1 : (byte) 0);
        dest.writeString(this.formId);
        dest.writeInt(this.EntityType);
        dest.writeString(this.displayName);
        // Each tab is written through its own writeToParcel. A null list is also accepted, and
        // createTypedArrayList reads it back as null.
        dest.writeTypedList(this.formTabs);
        dest.writeByte(this.isLocationRequired ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSaveHiddenFieldsEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSetValueOnReadOnlyFieldsEnabled ? (byte) 1 : (byte) 0);
        // writeParcelable stores the class name before the object, and a null formVariables is
        // recorded and read back as null; association on the write side is handled the same way.
        dest.writeParcelable(this.formVariables, flags);
        dest.writeString(this.sessionId);
        dest.writeByte(this.isPostOnlyModifyFieldsEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isApplySetValueOnFormLoadEnabled ? (byte) 1 : (byte) 0);


        /**
         * Writing Hashmap<String, PermissionTemplate>
         */
        dest.writeInt(schemaFieldPermissionTemplate.size());
        // Each map is written as its size, then a key and a value per entry, in HashMap iteration
        // order, which is not fixed. The reader puts entries back by key, so that order does not
        // matter. Example: two entries write 2, then key1, value1, key2, value2.
        for (Map.Entry<String, PermissionTemplate> entry : schemaFieldPermissionTemplate.entrySet()) {
            dest.writeString(entry.getKey());
            // A null value is recorded by writeParcelable and returned as null by readParcelable.
            dest.writeParcelable(entry.getValue(), flags);
        }

        /**
         * Writing Hashmap<String, FieldInformation>
         */
        dest.writeInt(schemaFieldInformation.size());
        for (Map.Entry<String, FieldInformation> entry : schemaFieldInformation.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }


        // Both keys and values are plain strings, so each goes through writeString, and a null key
        // or value comes back as null.
        dest.writeInt(userFieldData.size());
        for (Map.Entry<String, String> entry : userFieldData.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }

        dest.writeByte(this.UngroupCFSFields ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canAddMoreSubform ? (byte) 1 : (byte) 0);

        dest.writeParcelable(this.association, flags);
        dest.writeByte(isDuplicateForm ? (byte) 1 : (byte) 0);
        dest.writeByte(savePreviousTabData ? (byte) 1 : (byte) 0);
        // The last three bytes here match the last three reads in Form(Parcel). Any field added
        // later has to be written and read at the same position on both sides.
        dest.writeByte(callPreSubLappAtEachStep ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds a Form from the sequence writeToParcel produced. Reading out of order would shift
     * every later value into the wrong field.
     */
    protected Form(Parcel in) {
        this.isSaveAtStepAllowed = in.readByte() != 0;
        this.formId = in.readString();
        this.EntityType = in.readInt();
        this.displayName = in.readString();
        // Builds each tab with FormTab.CREATOR and returns null when a null list was written.
        this.formTabs = in.createTypedArrayList(FormTab.CREATOR);
        this.isLocationRequired = in.readByte() != 0;
        this.isSaveHiddenFieldsEnabled = in.readByte() != 0;
        this.isSetValueOnReadOnlyFieldsEnabled = in.readByte() != 0;
        // The class loader lets readParcelable resolve the concrete class whose name was stored on
        // write.
        this.formVariables = in.readParcelable(FormVariables.class.getClassLoader());
        this.sessionId = in.readString();
        this.isPostOnlyModifyFieldsEnabled = in.readByte() != 0;
        this.isApplySetValueOnFormLoadEnabled = in.readByte() != 0;

        // Each map is pre-sized from the count written earlier. A count of 0 gives an empty map,
        // not null, so all three maps are non-null again after unparcelling.
        int size = in.readInt();
        schemaFieldPermissionTemplate = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            PermissionTemplate value = in.readParcelable(PermissionTemplate.class.getClassLoader());
            // Keys were unique in the source map, so put does not overwrite an entry here.
            schemaFieldPermissionTemplate.put(key, value);
        }

        size = in.readInt();
        schemaFieldInformation = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            FieldInformation value = in.readParcelable(FieldInformation.class.getClassLoader());
            schemaFieldInformation.put(key, value);
        }

        size = in.readInt();
        userFieldData = new HashMap<>(size);
        for (int j = 0; j < size; j++) {
            String key = in.readString();
            String value = in.readString();
            userFieldData.put(key, value);
        }

        this.UngroupCFSFields = in.readByte() != 0;
        this.canAddMoreSubform = in.readByte() != 0;

        this.association = in.readParcelable(Association.class.getClassLoader());

        this.isDuplicateForm = in.readByte() != 0;
        this.savePreviousTabData = in.readByte() != 0;
        this.callPreSubLappAtEachStep = in.readByte() != 0;
    }

    public static final Creator<Form> CREATOR = new Creator<Form>() {
        @Override
        public Form createFromParcel(Parcel in) {
            return new Form(in);
        }

        @Override
        public Form[] newArray(int size) {
            return new Form[size];
        }
    };
}
