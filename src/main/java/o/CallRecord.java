/*
 * Holds the details of one call for a prospect, keyed by an id that is fixed at construction. The
 * string fields start as empty strings and the long fields start at zero. The timestamp and
 * duration exist both as raw longs and as separate display strings, and nothing in the class keeps
 * the two forms in step.
 */
package o;

public final class CallRecord {
    /**
     * Final and has no setter, so a record keeps its id for life.
     */
    private final long id;
    private String prospectName;
    private String prospectId;
    private long callTimeStamp;
    private long callDuration;
    private String callDateTime;
    private String callDurationInString;
    private String opportunityId;

    /**
     * Starts the strings as "" so the getters return non-null until a setter stores null.
     */
    public CallRecord(long id) {
        this.id = id;
        prospectName = "";
        prospectId = "";
        callDateTime = "";
        callDurationInString = "";
        opportunityId = "";
    }

    public final long getId() {
        return id;
    }

    public final void setProspectName(String prospectName) {
        this.prospectName = prospectName;
    }

    public final String getProspectName() {
        return prospectName;
    }

    public final String getProspectId() {
        return prospectId;
    }

    public final void setProspectId(String prospectId) {
        this.prospectId = prospectId;
    }

    public final long getCallTimeStamp() {
        return callTimeStamp;
    }

    public final void setCallTimeStamp(long callTimeStamp) {
        this.callTimeStamp = callTimeStamp;
    }

    /**
     * Stored separately from callDurationInString; updating one does not change the other.
     */
    public final void setCallDuration(long callDuration) {
        this.callDuration = callDuration;
    }

    public final long getCallDuration() {
        return callDuration;
    }

    public final String getCallDateTime() {
        return callDateTime;
    }

    public final void setCallDateTime(String callDateTime) {
        this.callDateTime = callDateTime;
    }

    public final String getCallDurationInString() {
        return callDurationInString;
    }

    public final void setCallDurationInString(String callDurationInString) {
        this.callDurationInString = callDurationInString;
    }

    public final void setOpportunityId(String opportunityId) {
        this.opportunityId = opportunityId;
    }

    public final String getOpportunityId() {
        return opportunityId;
    }

}
