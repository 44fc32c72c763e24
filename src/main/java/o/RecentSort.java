package o;

/**
 * A sort the user chose, with the time it was chosen, as the recent sorts list keeps it.
 */
public class RecentSort {
    private final String name;
    private final String label;
    private final String column;
    private final int order;
    private final long time;

    public RecentSort(String name, String label, String column, int order, long time) {
        this.name = name;
        this.label = label;
        this.column = column;
        this.order = order;
        this.time = time;
    }

    public String getColumn() {
        return column;
    }
}
