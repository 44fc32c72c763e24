package o;

/**
 * Told by the opportunity list how many opportunities it found: the total the first page reports
 * (0 for none, -1 when unknown), and whether the fetch succeeded.
 */
public interface OpportunityCountListener {
    void onOpportunityCountChanged(long count, boolean hasOpportunities);
}
