/*
 * Two row kinds, each with a fixed int code: SINGLE 0, MULTIPLE 1.
 */
package o;

public enum RowType {
    SINGLE(0),
    MULTIPLE(1);
    
    private final int rowType;

    private RowType(int rowType) {
        this.rowType = rowType;
    }

    public final int getRowType() {
        return this.rowType;
    }
}
