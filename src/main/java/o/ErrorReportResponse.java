/*
 * Wraps a status, a status reason and a list of error reports; only the list is exposed.
 */
package o;

public class ErrorReportResponse {

    private String Status;

    private String StatusReason;

    private java.util.List<ErrorReport> ReportList;

    public java.util.List<ErrorReport> getReportList() {
        return ReportList;
    }
}
