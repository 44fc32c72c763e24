package common;

/**
 * The details list's last row: who modified the document and when, as the server gives them.
 */
public class DateTimeItem implements ListItem {
    private final String modifiedBy;
    private final String modifiedOn;

    public DateTimeItem(String modifiedBy, String modifiedOn) {
        this.modifiedBy = modifiedBy;
        this.modifiedOn = modifiedOn;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public String getModifiedOn() {
        return modifiedOn;
    }

    @Override
    public int getViewType() {
        return FieldAdapter.TYPE_DATE_TIME;
    }
}
