package o;

/**
 * What the lead cache keeps for a phone number: when it was looked up, whether a lead was found
 * (state 1) or not (state 0), and the lead found.
 */
public class CachedLead {
    private final String phone;
    private final long timestamp;
    private final String prospectId;
    private final int leadState;
    private final String leadJson;

    public CachedLead(String phone, long timestamp, String prospectId, int leadState, String leadJson) {
        this.phone = phone;
        this.timestamp = timestamp;
        this.prospectId = prospectId;
        this.leadState = leadState;
        this.leadJson = leadJson;
    }

    public String getPhone() {
        return phone;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getProspectId() {
        return prospectId;
    }

    public int getLeadState() {
        return leadState;
    }

    public String getLeadJson() {
        return leadJson;
    }
}
