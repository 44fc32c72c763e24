package o;

/**
 * One field the lead list can be sorted by: its name, the label shown for it, the column the sort
 * is sent as, and the order (0 ascending, 1 descending).
 */
public class SortField {
    private final String name;
    private final String label;
    private final String column;
    private int order;

    public SortField(String name, String label, String column) {
        this.name = name;
        this.label = label;
        this.column = column;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getColumn() {
        return column;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
