/*
 * Groups four lists of grid actions: bulk and row actions for lead grids, and bulk and row actions
 * for opportunity grids, each with its own getter.
 */
package common;

public class GridActions {
    private java.util.List<LeadGridAction> LeadGridBulkAction;
    private java.util.List<LeadGridAction> LeadGridRowAction;
    private java.util.List<OpportunityGridAction> OpportunityGridBulkAction;
    private java.util.List<OpportunityGridAction> OpportunityGridRowAction;

    /**
     * Each getter returns the stored list itself, so changes made through it change this object,
     * and a field that was never assigned yields null.
     */
    public java.util.List<LeadGridAction> getLeadGridRowAction() {
        return this.LeadGridRowAction;
    }

    public java.util.List<LeadGridAction> getLeadGridBulkAction() {
        return this.LeadGridBulkAction;
    }

    public java.util.List<OpportunityGridAction> getOpportunityGridRowAction() {
        return this.OpportunityGridRowAction;
    }

    public java.util.List<OpportunityGridAction> getOpportunityGridBulkAction() {
        return this.OpportunityGridBulkAction;
    }
}
