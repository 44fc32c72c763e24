/*
 * Pairs a list of ProspectActivity models with an integer record count. The two are set
 * separately, so RecordCount need not equal the list size, and the list stays null until set.
 */
package o;

public class ProspectActivityResult {
    private java.util.List<com.brilerel.app.models.ProspectActivity> ProspectActivities;
    private int RecordCount;

    public int getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(int recordCount) {
        this.RecordCount = recordCount;
    }

    public java.util.List<com.brilerel.app.models.ProspectActivity> getProspectActivities() {
        return this.ProspectActivities;
    }

    public void setProspectActivities(java.util.List<com.brilerel.app.models.ProspectActivity> prospectActivities) {
        this.ProspectActivities = prospectActivities;
    }
}
