/*
 * Two view modes, each carrying an integer type: LIST is 0 and DETAILS is 1.
 */
package app;

public enum ViewMode {
    LIST(0),
    DETAILS(1);

    private final int type;

    private ViewMode(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
