/*
 * Action kinds with int codes 0, 1 and 2; DEFAULT carries Integer.MAX_VALUE instead of the next
 * number in the sequence.
 */
package o;

public enum AzureActiveDirectoryB2C {
    OPEN_FORM(0),
    OPEN_URL(1),
    DEEP_LINK(2),
    DEFAULT(Integer.MAX_VALUE);

    private final int actionType;

    private AzureActiveDirectoryB2C(int actionType) {
        this.actionType = actionType;
    }

    public final int getActionType() {
        return actionType;
    }
}
