package o;

/**
 * Holds a column name and direction for sorting; neither value is checked here.
 */
public class SortOrder {
    private String ColumnName;
    private String Direction;

    public String getColumnName() {
        return ColumnName;
    }

    public void setColumnName(String str) {
        this.ColumnName = str;
    }

    public String getDirection() {
        return Direction;
    }

    public void setDirection(String str) {
        this.Direction = str;
    }
}
