package common;

/**
 * What a permission does to one field (e.g. mask its value).
 */
public class FieldRule {
    private String FieldName;
    private FieldAction Action;

    public String getFieldName() {
        return FieldName;
    }

    public FieldAction getAction() {
        return Action;
    }
}
