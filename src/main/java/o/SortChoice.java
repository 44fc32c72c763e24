package o;

/**
 * One order of the account sort menu: its label, its "Field:Order" value, and whether it is the
 * sort kept for the list.
 */
public class SortChoice extends SortOption {
    private final String label;
    private final String value;
    private final boolean header;
    private final boolean selected;

    public SortChoice(String label, String value, boolean header, boolean selected) {
        this.label = label;
        this.value = value;
        this.header = header;
        this.selected = selected;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getValue() {
        return value;
    }
}
