/*
 * Callback interface that is notified with a ReportTask through onReport.
 */
package o;

public interface ReportListener {

    void onReport(ReportTask task);
}
