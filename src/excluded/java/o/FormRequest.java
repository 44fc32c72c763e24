/*
 * Carries the fields of one form request as a plain data holder: each field is marked with
 * SerializedField and a JsonKey that gives its capitalized wire name. The class has setters but no
 * getters, so callers fill it in and its values are read back only through whatever reads those
 * annotations. Each setter only assigns, with no checks, so null strings and lists are stored as
 * given and unset fields keep Java defaults.
 */
package o;

import java.util.List;

public class FormRequest {
    /**
     * The JSON name comes from the JsonKey value, not from the Java field name, so renaming a
     * field leaves its key, here ActionId, unchanged.
     */
    @SerializedField
    @JsonKey(name = "ActionId")
    private String actionId;
    @SerializedField
    @JsonKey(name = "ActivityCodesToUpdate")
    private List<String> activityCodesToUpdate;
    @SerializedField
    @JsonKey(name = "Address")
    private String address;
    @SerializedField
    @JsonKey(name = "City")
    private String city;
    @SerializedField
    @JsonKey(name = "Country")
    private String country;
    @SerializedField
    @JsonKey(name = "CurrentTabId")
    private String currentTabId;
    @SerializedField
    @JsonKey(name = "DraftId")
    private String draftId;
    @SerializedField
    @JsonKey(name = "ExecutionId")
    private String executionId;
    /**
     * Form entries and process form entries share the FormEntity type but live in two separate
     * lists, each filled only by its own setter.
     */
    @SerializedField
    @JsonKey(name = "FormEntity")
    private List<FormEntity> formEntity;
    @SerializedField
    @JsonKey(name = "FormId")
    private String formId;
    /**
     * Being an int, the operation reads as 0 when setFormOperation is never called, so a 0 set on
     * purpose cannot be told apart from an unset value.
     */
    @SerializedField
    @JsonKey(name = "FormOperation")
    private int formOperation;
    @SerializedField
    @JsonKey(name = "FormPreviewName")
    private String formPreviewName;
    @SerializedField
    @JsonKey(name = "FormPreviewSaveToFieldName")
    private String formPreviewSaveToFieldName;
    @SerializedField
    @JsonKey(name = "IgnoreDropdownFields")
    private boolean ignoreDropdownFields;
    @SerializedField
    @JsonKey(name = "IsPartialSave")
    private boolean isPartialSave;
    @SerializedField
    @JsonKey(name = "IsSSORequest")
    private boolean isSSORequest;
    /**
     * Latitude and longitude are primitive doubles that default to 0.0, so a request whose
     * location was never set holds 0.0, 0.0 rather than null.
     */
    @SerializedField
    @JsonKey(name = "Latitude")
    private double latitude;
    @SerializedField
    @JsonKey(name = "LeadId")
    private String leadId;
    @SerializedField
    @JsonKey(name = "Longitude")
    private double longitude;
    @SerializedField
    @JsonKey(name = "OpportunityId")
    private String opportunityId;
    @SerializedField
    @JsonKey(name = "ProcessDesignerId")
    private String processDesignerId;
    @SerializedField
    @JsonKey(name = "ProcessFormEntity")
    private List<FormEntity> processFormEntity;
    @SerializedField
    @JsonKey(name = "RenderSettings")
    private RenderSettings renderSettings;
    @SerializedField
    @JsonKey(name = "State")
    private String state;
    @SerializedField
    @JsonKey(name = "TaskId")
    private String taskId;

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public void setExecutionId(String executionId) {
        this.executionId = executionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setProcessDesignerId(String processDesignerId) {
        this.processDesignerId = processDesignerId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setIgnoreDropdownFields(boolean ignoreDropdownFields) {
        this.ignoreDropdownFields = ignoreDropdownFields;
    }

    public void setFormOperation(int formOperation) {
        this.formOperation = formOperation;
    }

    /**
     * Writes the isSSORequest field, whose key is IsSSORequest, even though the setter name drops
     * the is prefix.
     */
    public void setSSORequest(boolean isSSORequest) {
        this.isSSORequest = isSSORequest;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * in this request.
     */
    public void setActivityCodesToUpdate(List<String> activityCodesToUpdate) {
        this.activityCodesToUpdate = activityCodesToUpdate;
    }

    public void setFormEntity(List<FormEntity> formEntity) {
        this.formEntity = formEntity;
    }

    public void setProcessFormEntity(List<FormEntity> processFormEntity) {
        this.processFormEntity = processFormEntity;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Writes the isPartialSave field, whose key is IsPartialSave, even though the setter name
     * drops the is prefix.
     */
    public void setPartialSave(boolean isPartialSave) {
        this.isPartialSave = isPartialSave;
    }

    public void setOpportunityId(String opportunityId) {
        this.opportunityId = opportunityId;
    }

    public void setFormPreviewName(String formPreviewName) {
        this.formPreviewName = formPreviewName;
    }

    public void setFormPreviewSaveToFieldName(String formPreviewSaveToFieldName) {
        this.formPreviewSaveToFieldName = formPreviewSaveToFieldName;
    }

    /**
     * Stores the RenderSettings object as given, and passing null leaves the field null.
     */
    public void setRenderSettings(RenderSettings renderSettings) {
        this.renderSettings = renderSettings;
    }

    public void setCurrentTabId(String currentTabId) {
        this.currentTabId = currentTabId;
    }
}
