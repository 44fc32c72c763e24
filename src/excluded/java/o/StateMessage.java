/*
 * Message type holding an int state and a StateDetails. A shared default instance is created at
 * class load and registered with BinderStub. Instances are obtained through parseFrom or
 * newBuilder, and the static access methods write the two fields.
 */
package o;

public final class StateMessage extends BinderStub {
    /**
     * Shared prototype used for parsing, building and dispatch results.
     */
    static final StateMessage DEFAULT_INSTANCE;
    int state;
    StateDetails details;

    static {
        StateMessage stateMessage = new StateMessage();
        DEFAULT_INSTANCE = stateMessage;
        BinderStub.registerDefaultInstance(StateMessage.class, stateMessage);
    }

    private StateMessage() {
    }

    static void access$3700(StateMessage message, StateDetails details) {
        // getClass() throws NullPointerException on a null argument before the assignment, so this
        // method never stores null.
        details.getClass();
        message.details = details;
    }

    public static StateMessage parseFrom(Action2 action2, ExtensionRegistry extensionRegistry) throws com.google.android.gms.internal.firebase_auth_api.zzadn {
        return (StateMessage) BinderStub.createInstance(DEFAULT_INSTANCE, action2, extensionRegistry);
    }

    public static StateMessageBuilder newBuilder() {
        return (StateMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Handles the generic operations the base class requests, selected by i.
    @Override
    protected final Object dispatch(int i, Object obj, Object obj2) {
        // Shifts i down by one before choosing. i=1 returns the byte 1, i=3 returns message info
        // built on the default instance, i=4 a new empty message, i=5 a new builder, and i=6 the
        // default instance. i=2 and any other value return null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new StateMessageBuilder(null);
                }
                return new StateMessage();
            }
            Object[] objArr = {"", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    public final StateDetails getDetails() {
        StateDetails stateDetails = this.details;
        // Never returns null; an unset details field reads as StateDetails' default instance.
        return stateDetails == null ? StateDetails.getDefaultInstance() : stateDetails;
    }

    static void access$5100(StateMessage message, int i) {
        message.state = i;
    }

    public final int getState() {
        return this.state;
    }
}
