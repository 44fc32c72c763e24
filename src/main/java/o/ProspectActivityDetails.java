/*
 * Bundles a prospect activity, a sales data string and an activity list into one object with no
 * accessors.
 */
package o;

public class ProspectActivityDetails {
    private com.brilerel.app.models.ProspectActivity prospectActivity;
    private String salesData;
    private com.brilerel.app.activity.models.List activity;

    /**
     * Stores all three references as given, with no copying or null checks.
     */
    public ProspectActivityDetails(com.brilerel.app.models.ProspectActivity prospectActivity, String salesData, com.brilerel.app.activity.models.List activity) {
        this.prospectActivity = prospectActivity;
        this.salesData = salesData;
        this.activity = activity;
    }
}
