package com.brilerel.app.leadsNew.actions;

import o.LeadActionType;

/**
 * What a lead list's actions need to know: where the list was opened from, and the smart view's
 * name when it was opened from one (null otherwise).
 */
public class LeadActionFactory {
    private final LeadActionType actionType;
    private final String smartViewName;

    public LeadActionFactory(LeadActionType actionType, String smartViewName) {
        this.actionType = actionType;
        this.smartViewName = smartViewName;
    }
}
