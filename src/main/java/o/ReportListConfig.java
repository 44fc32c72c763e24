package o;

/** How the report list draws its rows. */
public final class ReportListConfig {
    /** The row layout of each entry, group header or report: one line of text. */
    public static final int listOption = android.R.layout.simple_list_item_1;

    private ReportListConfig() {
    }
}
