package com.brilerel.app.activity.models;

/**
 * An activity of a lead's activity list, with the opportunity it was posted on.
 */
public class List {
    private String OpportunityId;
    private String OpportunityEventCode;

    public String getOpportunityId() {
        return OpportunityId;
    }

    public String getOpportunityEventCode() {
        return OpportunityEventCode;
    }
}
