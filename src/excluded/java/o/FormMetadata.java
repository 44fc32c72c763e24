/*
 * Holds form metadata whose fields are annotated with @JsonKey names and @Exposed, and are filled
 * only through setters. The class has no getters.
 */
package o;

public class FormMetadata
{

    @JsonKey(name = "FormId")
    @Exposed
    private String formId;
    @JsonKey(name = "LeadFields")
    @Exposed
    private java.util.List<LeadField> leadFieldsList;
    @JsonKey(name = "ActivityFields")
    @Exposed
    private java.util.List<ActivityField> activityFieldList;
    /**
     * Uses the same ActivityField element type as activityFieldList, not a separate opportunity
     * type.
     */
    @JsonKey(name = "OpportunityFields")
    @Exposed
    private java.util.List<ActivityField> opportunityFieldList;
    @JsonKey(name = "TaskFields")
    @Exposed
    private java.util.List<TaskField> taskFieldList;
    /**
     * A primitive, so it is false until setCanAddMoreSubForm is called.
     */
    @JsonKey(name = "CanAddMoreSubForm")
    @Exposed
    private boolean canAddMoreSubForm;

    public void setFormId(final String formId) {
        this.formId = formId;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here; null is
     * accepted.
     */
    public void setLeadFieldsList(final java.util.List<LeadField> leadFieldsList) {
        this.leadFieldsList = leadFieldsList;
    }

    public void setActivityFieldList(final java.util.List<ActivityField> activityFieldList) {
        this.activityFieldList = activityFieldList;
    }

    public void setOpportunityFieldList(final java.util.List<ActivityField> opportunityFieldList) {
        this.opportunityFieldList = opportunityFieldList;
    }

    public void setTaskFieldList(final java.util.List<TaskField> taskFieldList) {
        this.taskFieldList = taskFieldList;
    }

    public void setCanAddMoreSubForm(final boolean canAddMoreSubForm) {
        this.canAddMoreSubForm = canAddMoreSubForm;
    }


}
