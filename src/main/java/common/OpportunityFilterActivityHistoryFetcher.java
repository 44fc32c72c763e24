package common;

import o.JsonBuilder;

/**
 * The activity history of one opportunity of a lead, within an account.
 */
public class OpportunityFilterActivityHistoryFetcher extends OpportunityActivityHistoryFetcher {
    private final String accountId;

    public OpportunityFilterActivityHistoryFetcher(String leadId, String opportunityId, String accountId) {
        super(leadId, opportunityId, null);
        this.accountId = accountId;
    }

    @Override
    protected void putEntity(JsonBuilder body) {
        super.putEntity(body);
        body.put("RelatedCompanyId", accountId);
    }
}
