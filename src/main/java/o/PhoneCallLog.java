/*
 * Holds one phone call record as capitalised fields filled in one by one through setters. The
 * class has no getters and no constructor logic, so it runs no checks. Direction, the wait flag
 * and status are plain ints whose values the class does not define.
 */
package o;

public class PhoneCallLog {
	private int Direction;
	private String SourceNumber;
	
	private String CallNotes;
	
	private String UserId;
	/**
	 * Kept as an int rather than a boolean, so any integer is accepted as given.
	 */
	private int WaitForCallCompletion;

	private String ResourceURL;
	private String DisplayNumber;
	private String DestinationNumber;
	private String LeadId;
	/**
	 * Start time is kept as text, and nothing here parses it or checks its format.
	 */
	private String StartTime;
	/**
	 * Duration in whole seconds, stored unchecked, so zero or negative values pass through
	 * unchanged.
	 */
	private int DurationInSec;
	/**
	 * Status, like direction, is an unchecked int, and this class gives no meaning to any of its
	 * values.
	 */
	private int Status;
	private String OpportunityId;



    public void setSourceNumber(String sourceNumber) {
        this.SourceNumber = sourceNumber;
    }

    public void setLeadId(String leadId) {
        this.LeadId = leadId;
    }

    public void setStartTime(String startTime) {
        this.StartTime = startTime;
    }

    public void setDurationInSec(int durationInSec) {
        this.DurationInSec = durationInSec;
    }

    public void setDisplayNumber(String displayNumber) {
        this.DisplayNumber = displayNumber;
    }

    public void setDestinationNumber(String destinationNumber) {
        this.DestinationNumber = destinationNumber;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public void setResourceURL(String resourceUrl) {
        this.ResourceURL = resourceUrl;
    }

    public void setDirection(int direction) {
        this.Direction = direction;
    }

    public void setWaitForCallCompletion(int waitForCallCompletion) {
        this.WaitForCallCompletion = waitForCallCompletion;
    }

    public void setStatus(int status) {
        this.Status = status;
    }

    public void setCallNotes(String callNotes) {
        this.CallNotes = callNotes;
    }

    public void setOpportunityId(String opportunityId) {
        this.OpportunityId = opportunityId;
    }

}
