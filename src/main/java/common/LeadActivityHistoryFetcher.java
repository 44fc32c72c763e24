package common;

import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import o.JsonBuilder;

/**
 * The activity history of one lead.
 */
public class LeadActivityHistoryFetcher extends ActivityHistoryPageFetcher<ActivityHistoryData> {
    private final String leadId;

    public LeadActivityHistoryFetcher(String leadId) {
        this.leadId = leadId;
    }

    @Override
    protected void putEntity(JsonBuilder body) {
        JsonBuilder lead = new JsonBuilder();
        lead.put("ProspectIdentity", leadId);
        lead.put("IdentityType", 1);
        body.put("LeadFilter", lead);
    }
}
