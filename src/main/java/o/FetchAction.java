/*
 * Enum of fetch actions, each carrying an int code; LOAD_DETAILS uses 0.
 */
package o;

public enum FetchAction {
    LOAD_DETAILS(0);
    
    private final int action;

    FetchAction(int action) {
        this.action = action;
    }

    public final int getAction() {
        return this.action;
    }
}
