/*
 * Query parameters with setters for the date range and prospect auto ids only; there are no
 * getters, and dates are kept as unparsed strings.
 */
package o;

public class ActivityQuery {

    private String[] ProspectAutoIds;
    private String FromDate;
    private String ToDate;
    private String ActivityEvent;
    private String[] ProspectIds;

    public void setToDate(String toDate) {
        this.ToDate = toDate;
    }

    public void setFromDate(String fromDate) {
        this.FromDate = fromDate;
    }

    public void setProspectAutoIds(String[] prospectAutoIds) {
        this.ProspectAutoIds = prospectAutoIds;
    }
}
