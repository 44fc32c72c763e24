package o;

import java.util.ArrayList;

/** The report list that the report screens share, in the order they list it. */
public class ReportData {
    private final ArrayList<ReportItem> reports = new ArrayList<>();

    public ArrayList<ReportItem> getReports() {
        return reports;
    }
}
