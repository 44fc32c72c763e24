/*
 * Response model whose annotated fields are filled from the JSON keys named in each JsonKey. The
 * getters hand back the stored values, and lists are returned as the same instances.
 */
package o;

import java.util.List;

public class TokenResponse {

    /**
     * Null until filled, so callers must handle a missing list.
     */
    @JsonKey(value = "ActivityDetails")
    @JsonExposed
    private List<RecordDetail> activityDetails = null;

    /**
     * A primitive defaulting to false. getIsNewLead boxes it, so that getter never returns null,
     * while the Boolean isLeadCreatedOrUpdated can stay null.
     */
    @JsonKey(value = "IsNewLead")
    @JsonExposed
    private boolean isNewLead;

    @JsonKey(value = "ProcessActionExecutorResponse")
    @JsonExposed
    private List<ActionExecutorResponse> processActionExecutorResponse = null;

    @JsonKey(value = "Status")
    @JsonExposed
    private String status;

    @JsonKey(value = "LeadId")
    @JsonExposed
    private String leadId;

    @JsonKey(value = "OpportunityDetails")
    @JsonExposed
    private List<RecordDetail> opportunityDetails;

    @JsonKey(value = "IsLeadCreatedOrUpdated")
    @JsonExposed
    private Boolean isLeadCreatedOrUpdated;

    @JsonKey(value = "TaskSaveResponse")
    @JsonExposed
    private TaskSaveResponse taskSaveResponse;

    public List<RecordDetail> getActivityDetails() {
        return activityDetails;
    }

    public Boolean getIsNewLead() {
        return isNewLead;
    }

    public String getLeadId() {
        return leadId;
    }

    public List<ActionExecutorResponse> getProcessActionExecutorResponse() {
        return processActionExecutorResponse;
    }

    public String getStatus() {
        return status;
    }

    public List<RecordDetail> getOpportunityDetails() {
        return opportunityDetails;
    }

    public TaskSaveResponse getTaskSaveResponse() {
        return taskSaveResponse;
    }

}
