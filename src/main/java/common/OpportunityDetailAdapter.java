package common;

/**
 * An opportunity's details: its name.
 */
public class OpportunityDetailAdapter extends DetailAdapter {

    public OpportunityDetailAdapter(String opportunityId, boolean completed, String name,
                                    OpportunityFilter filter, DetailListener listener) {
        addItem("Name", name);
    }
}
