package common;

import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import o.JsonBuilder;

/**
 * The activity history of one opportunity of a lead.
 */
public class OpportunityActivityHistoryFetcher extends ActivityHistoryPageFetcher<ActivityHistoryData> {
    private final String leadId;
    private final String opportunityId;

    /** objectName is the opportunity's name, which the request doesn't carry. */
    public OpportunityActivityHistoryFetcher(String leadId, String opportunityId, String objectName) {
        this.leadId = leadId;
        this.opportunityId = opportunityId;
    }

    @Override
    protected void putEntity(JsonBuilder body) {
        JsonBuilder opportunity = new JsonBuilder();
        opportunity.put("ProspectIdentity", leadId);
        opportunity.put("IdentityType", 1);
        opportunity.put("ProspectActivityID", opportunityId);
        body.put("OpportunityFilter", opportunity);
        body.put("IsOpportunityEnabled", true);
    }
}
