package o;

/**
 * A sort the user chose, with the time it was chosen, as the recent sorts list keeps it: the sort's
 * id, its display name, the column it orders by, the direction and the time.
 */
public class RecentSort {
    private final String id;
    private final String name;
    private final String column;
    private final int order;
    private final long time;

    public RecentSort(String id, String name, String column, int order, long time) {
        this.id = id;
        this.name = name;
        this.column = column;
        this.order = order;
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
