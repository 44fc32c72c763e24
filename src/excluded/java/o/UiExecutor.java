/*
 * Keeps one shared instance and registers it with asFilePayload in a static block. It answers
 * numbered requests in onNavigationEvent with fixed values, that instance, or new objects.
 */
package o;

public final class UiExecutor extends asFilePayload {
    static final UiExecutor instance;
    private int counter;
    private String name = "";
    private String tag = "";

    static {
        // The instance is stored before registration, so asFilePayload is handed the same object
        // that request 6 later returns.
        UiExecutor uiExecutor = new UiExecutor();
        instance = uiExecutor;
        asFilePayload.ICustomTabsCallback(UiExecutor.class, uiExecutor);
    }


    private UiExecutor() {
    }

    @Override
    protected final Object onNavigationEvent(int methodId, Object firstArg, Object secondArg) {
        // Ids are shifted down by one before matching. Ids 1, 3, 4, 5 and 6 hit cases 0, 2, 3, 4
        // and 5, and any other id, such as 2 or 7, returns null.
        int methodIndex = methodId - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            return null;
                        }
                        return instance;
                    }
                    return new SequentialExecutor(null);
                }
                return new UiExecutor();
            }
            return extraCallbackWithResult(instance, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getName() {
        return this.name;
    }

}
