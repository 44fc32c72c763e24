package o;

/**
 * Pairs a column name with a direction string, both null until set; nothing here checks either
 * value.
 */
public class SortOrder {
    private String ColumnName;
    private String Direction;

    public String getColumnName() {
        return ColumnName;
    }

    public void setColumnName(String columnName) {
        this.ColumnName = columnName;
    }

    public String getDirection() {
        return Direction;
    }

    public void setDirection(String direction) {
        this.Direction = direction;
    }
}
