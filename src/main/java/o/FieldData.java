package o;

/**
 * One field of an activity's details as the detail screens show it: a label and its value, with a
 * divider below; a linkable value is free text (notes, details), shown in the large row with its web
 * addresses made links.
 */
public class FieldData {
    private final String label;
    private final String value;
    private final boolean linkable;

    public FieldData(String label, String value, boolean linkable) {
        this.label = label;
        this.value = value;
        this.linkable = linkable;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public boolean hasBottomLine() {
        return true;
    }

    public boolean isLinkable() {
        return linkable;
    }
}
