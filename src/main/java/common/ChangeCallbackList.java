/*
 * Specializes CallbackList for ChangeTarget.Listener. One shared Notifier turns each dispatch into
 * listener.onChange with the target and the int argument. The extra argument type is Void, so
 * callers pass null.
 */
package common;

public class ChangeCallbackList extends CallbackList<ChangeTarget.Listener, ChangeTarget, Void> {
    private static final CallbackList.Notifier<ChangeTarget.Listener, ChangeTarget, Void> NOTIFIER;

    public ChangeCallbackList() {
        super(NOTIFIER);
    }

    static {
        NOTIFIER = new CallbackList.Notifier<ChangeTarget.Listener, ChangeTarget, Void>() {
            @Override
            public void onNotify(final ChangeTarget.Listener cw, final ChangeTarget vw, final int argument, final Void ao) {
                ChangeCallbackList.notifyListener(cw, vw, argument, ao);
            }
        };
    }

    /**
     * The Void argument is ignored; only the target and property id reach the listener.
     */
    private static void notifyListener(final ChangeTarget.Listener listener, final ChangeTarget target, final int propertyId, final Void arg) {
        listener.onChange(target, propertyId);
    }
}
