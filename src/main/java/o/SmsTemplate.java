package o;

/**
 * A saved SMS template: its row id, name and text, and whether it is the one chosen (the default
 * for missed calls).
 */
public final class SmsTemplate {
    private final int id;
    private final String name;
    private final String value;
    private final boolean selected;

    public SmsTemplate(int id, String name, String value, boolean selected) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.selected = selected;
    }

    public int id() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }
}
