package o;

/**
 * Request body for a route query; every exposed field is serialized under the name given in its
 * JsonName annotation, so renaming a field does not change the wire format.
 */
public class RouteRequest {
    @JsonExposed
    @JsonName(name = "WorkArea")
    private String[] workArea;

    @JsonExposed
    @JsonName(name = "TaskId")
    private String taskId;

    /**
     * Sent as LeadId although the field is named prospectId.
     */
    @JsonExposed
    @JsonName(name = "LeadId")
    private String prospectId;

    @JsonExposed
    @JsonName(name = "OpportunityId")
    private String opportunityId;

    @JsonExposed
    @JsonName(name = "Application")
    private int[] application;

    @JsonExposed
    @JsonName(name = "Trigger")
    private int triggerType;

    @JsonExposed
    @JsonName(name = "ProcessSmartViews")
    private boolean isSmartView;

    @JsonExposed
    @JsonName(name = "FetchActivityCodes")
    private boolean isFetchActivityCode;


    /**
     * Arrays are stored as given, so later changes by the caller show up in the serialized
     * request.
     */
    public RouteRequest(String[] workArea, String taskId, String prospectId, String opportunityId,
                        int[] application, int triggerType, boolean isSmartView, boolean isFetchActivityCode) {
        this.workArea = workArea;
        this.taskId = taskId;
        this.prospectId = prospectId;
        this.opportunityId = opportunityId;
        this.application = application;
        this.triggerType = triggerType;
        this.isSmartView = isSmartView;
        this.isFetchActivityCode = isFetchActivityCode;
    }
}
