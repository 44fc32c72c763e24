/*
 * Immutable bundle of the identifiers and duplicate flag for an activity form. All eight values
 * are set once in the constructor and only read back through getters.
 */
package o;

public class ActivityFormData {

    private String leadId;
    private String editActivityCode;
    private String editOpportunityCode;
    private String activityCode;
    private String opportunityCode;
    private String editTaskTypeId;
    private String taskTypeId;
    /**
     * Read through isDuplicateForm and fixed at construction.
     */
    private boolean isDuplicateForm;

    /**
     * No value is checked, so nulls and empty strings are stored and returned as given. The edit
     * and non-edit codes are kept separately and never derived from each other.
     */
    public ActivityFormData (String leadId, String editActivityCode, String editOpportunityCode, String activityCode, String opportunityCode, String editTaskTypeId, String taskTypeId, boolean isDuplicateForm) {
        this.leadId = leadId;
        this.editActivityCode = editActivityCode;
        this.editOpportunityCode = editOpportunityCode;
        this.activityCode = activityCode;
        this.opportunityCode = opportunityCode;
        this.editTaskTypeId = editTaskTypeId;
        this.taskTypeId = taskTypeId;
        this.isDuplicateForm = isDuplicateForm;
    }

    public String getLeadId() {
        return leadId;
    }

    public String getEditActivityCode() {
        return editActivityCode;
    }

    public String getEditOpportunityCode() {
        return editOpportunityCode;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public String getOpportunityCode() {
        return opportunityCode;
    }

    public String getEditTaskTypeId() {
        return editTaskTypeId;
    }

    public String getTaskTypeId() {
        return taskTypeId;
    }

    public boolean isDuplicateForm() {
        return isDuplicateForm;
    }
}
