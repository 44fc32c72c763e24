/*
 * Holds the settings for one form as a mutable bean of identifiers, flags, counts and metadata
 * objects, filled through setters and read back through getters. No accessor validates, copies or
 * transforms its argument, so each getter returns exactly the last value set for that field, and
 * setting one field never changes another. No accessor is synchronized, so a single thread should
 * finish setting values before other threads read them.
 */
package o;

import java.util.Map;

public class FormConfiguration {
    private String accountCompanyId;
    private String activityCode;
    private String activityId;
    /**
     * Stays 0 until setFieldInitialPosition runs, so a stored 0 cannot be told apart from a value
     * that was never set.
     */
    private int fieldInitialPosition;
    private String fieldValue;
    /**
     * Object fields such as this start as null, so getters return null for any part of the
     * configuration that was never set.
     */
    private FieldsData fieldsData;
    private FormFieldMeta formActivityModelField;
    /**
     * Stored by reference. setFormDataMap keeps the caller's map and getFormDataMap returns that
     * same map, so edits made through either side show in both. It is null until set.
     */
    private Map<String, FormDataValue> formDataMap;
    private String formId;
    private FormFieldMeta formLeadFieldMetaData;
    private String identifier;
    /**
     * Boolean fields default to false. Their accessors follow the JavaBeans pattern, so setter
     * names drop the "is" prefix; for example, setAllowPreDatedActivity writes
     * isAllowPreDatedActivity and isAllowPreDatedActivity() reads it.
     */
    private boolean isAllowPreDatedActivity;
    private boolean isDuplicateForm;
    private boolean isMasked;
    /**
     * This field and leadsMeta share the LeadsMeta type but are independent. Each has its own
     * getter and setter, and neither falls back to the other.
     */
    private LeadsMeta leadCFSParentMeta;
    private String leadId;
    private LeadsMeta leadsMeta;
    /**
     * Defaults to 0. Any int is stored as given, including negatives, since the setter performs no
     * range check.
     */
    private int maxDuplicateSubFormCount;
    private String opportunityEventCode;
    /**
     * opportunityField, parentMeta, formActivityModelField and formLeadFieldMetaData are all
     * FormFieldMeta values kept in separate fields. Replacing one leaves the other three
     * unchanged.
     */
    private FormFieldMeta opportunityField;
    private String opportunityId;
    private FormFieldMeta parentMeta;
    private String subFormId;
    private TaskFieldConfiguration taskFieldConfiguration;
    private String taskId;
    private String taskTypeId;
    /**
     * A plain int with default 0, stored and returned without interpretation.
     */
    private int workArea;

    public String getIdentifier() {
        return this.identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public FieldsData getFieldsData() {
        return this.fieldsData;
    }

    public void setFieldsData(FieldsData fieldsData) {
        this.fieldsData = fieldsData;
    }

    public LeadsMeta getLeadsMeta() {
        return this.leadsMeta;
    }

    public void setLeadsMeta(LeadsMeta leadsMeta) {
        this.leadsMeta = leadsMeta;
    }

    public FormFieldMeta getFormActivityModelField() {
        return this.formActivityModelField;
    }

    public void setFormActivityModelField(FormFieldMeta formActivityModelField) {
        this.formActivityModelField = formActivityModelField;
    }

    public FormFieldMeta getOpportunityField() {
        return this.opportunityField;
    }

    public void setOpportunityField(FormFieldMeta opportunityField) {
        this.opportunityField = opportunityField;
    }

    public String getSubFormId() {
        return this.subFormId;
    }

    public void setSubFormId(String subFormId) {
        this.subFormId = subFormId;
    }

    public int getWorkArea() {
        return this.workArea;
    }

    public void setWorkArea(int workArea) {
        this.workArea = workArea;
    }

    public String getLeadId() {
        return this.leadId;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public String getActivityId() {
        return this.activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getOpportunityId() {
        return this.opportunityId;
    }

    public void setOpportunityId(String opportunityId) {
        this.opportunityId = opportunityId;
    }

    public Map<String, FormDataValue> getFormDataMap() {
        return this.formDataMap;
    }

    public void setFormDataMap(Map<String, FormDataValue> formDataMap) {
        this.formDataMap = formDataMap;
    }

    public boolean isAllowPreDatedActivity() {
        return this.isAllowPreDatedActivity;
    }

    public void setAllowPreDatedActivity(boolean isAllowPreDatedActivity) {
        this.isAllowPreDatedActivity = isAllowPreDatedActivity;
    }

    public String getActivityCode() {
        return this.activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getFieldValue() {
        return this.fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public int getFieldInitialPosition() {
        return this.fieldInitialPosition;
    }

    public void setFieldInitialPosition(int fieldInitialPosition) {
        this.fieldInitialPosition = fieldInitialPosition;
    }

    public String getOpportunityEventCode() {
        return this.opportunityEventCode;
    }

    public void setOpportunityEventCode(String opportunityEventCode) {
        this.opportunityEventCode = opportunityEventCode;
    }

    public String getAccountCompanyId() {
        return this.accountCompanyId;
    }

    public void setAccountCompanyId(String accountCompanyId) {
        this.accountCompanyId = accountCompanyId;
    }

    public FormFieldMeta getFormLeadFieldMetaData() {
        return this.formLeadFieldMetaData;
    }

    public void setFormLeadFieldMetaData(FormFieldMeta formLeadFieldMetaData) {
        this.formLeadFieldMetaData = formLeadFieldMetaData;
    }

    public boolean isMasked() {
        return this.isMasked;
    }

    public void setMasked(boolean isMasked) {
        this.isMasked = isMasked;
    }

    public String getTaskTypeId() {
        return this.taskTypeId;
    }

    public void setTaskTypeId(String taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public TaskFieldConfiguration getTaskFieldConfiguration() {
        return this.taskFieldConfiguration;
    }

    public void setTaskFieldConfiguration(TaskFieldConfiguration taskFieldConfiguration) {
        this.taskFieldConfiguration = taskFieldConfiguration;
    }

    public String getFormId() {
        return this.formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public int getMaxDuplicateSubFormCount() {
        return this.maxDuplicateSubFormCount;
    }

    public void setMaxDuplicateSubFormCount(int maxDuplicateSubFormCount) {
        this.maxDuplicateSubFormCount = maxDuplicateSubFormCount;
    }

    public boolean isDuplicateForm() {
        return this.isDuplicateForm;
    }

    public void setDuplicateForm(boolean isDuplicateForm) {
        this.isDuplicateForm = isDuplicateForm;
    }

    public FormFieldMeta getParentMeta() {
        return this.parentMeta;
    }

    public void setParentMeta(FormFieldMeta parentMeta) {
        this.parentMeta = parentMeta;
    }

    public LeadsMeta getLeadCFSParentMeta() {
        return this.leadCFSParentMeta;
    }

    public void setLeadCFSParentMeta(LeadsMeta leadCFSParentMeta) {
        this.leadCFSParentMeta = leadCFSParentMeta;
    }
}
