package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for a route query; every exposed field is serialized under the name given in its
 * SerializedName annotation, so renaming a field does not change the wire format.
 */
public class RouteRequest {
    @Expose
    @SerializedName("WorkArea")
    private String[] workArea;

    @Expose
    @SerializedName("TaskId")
    private String taskId;

    /**
     * Sent as LeadId although the field is named prospectId.
     */
    @Expose
    @SerializedName("LeadId")
    private String prospectId;

    @Expose
    @SerializedName("OpportunityId")
    private String opportunityId;

    @Expose
    @SerializedName("Application")
    private int[] application;

    @Expose
    @SerializedName("Trigger")
    private int triggerType;

    @Expose
    @SerializedName("ProcessSmartViews")
    private boolean isSmartView;

    @Expose
    @SerializedName("FetchActivityCodes")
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
