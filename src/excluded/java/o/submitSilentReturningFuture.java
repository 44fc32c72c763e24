/*
 * CommandDispatcher$1 node for a task card, carrying a getServerSubErrorCode that stays null until
 * extraCallbackWithResult stores one; onPostMessage returns it, and strategyRequestToken reads it
 * to fill a row's address text.
 */
package o;

public final class submitSilentReturningFuture extends CommandDispatcher$1 {
    private getServerSubErrorCode info;

    public submitSilentReturningFuture(String taskCardIdentifier) {
        super(taskCardIdentifier);
        licenseKey.extraCallback(taskCardIdentifier, "taskCardIdentifier");
    }

    public final void extraCallbackWithResult(getServerSubErrorCode address) {
        this.info = address;
    }

    public final getServerSubErrorCode onPostMessage() {
        return this.info;
    }

    @Override
    public void onRelationshipValidationResult() {
    }
}
