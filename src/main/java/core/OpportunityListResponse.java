/*
 * Carries a list of Opportunity records with a record count, read through two getters only.
 */
package core;

import com.brilerel.app.models.opportunity.Opportunity;

import java.util.List;

public class OpportunityListResponse {
    private List<Opportunity> List;

    private int RecordCount;

    public int getRecordCount() {
        return RecordCount;
    }

    public List<Opportunity> getList() {
        return List;
    }
}
