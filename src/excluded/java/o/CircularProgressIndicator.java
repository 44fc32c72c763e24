/*
 * Protobuf-lite style message holding a number, a setTrackThickness value and two Action2 values.
 * The static block creates the shared DEFAULT_INSTANCE and registers it with BinderStub. Parsing,
 * builders and reflection go through the extraCallback dispatch below. The static access methods
 * are the only writers of number and trackThickness.
 */
package o;

public final class CircularProgressIndicator extends BinderStub {
    static final CircularProgressIndicator DEFAULT_INSTANCE;
    int number;
    setTrackThickness trackThickness;
    Action2 firstAction = Action2.ICustomTabsCallback;
    Action2 secondAction = Action2.ICustomTabsCallback;

    static {
        CircularProgressIndicator instance = new CircularProgressIndicator();
        DEFAULT_INSTANCE = instance;
        BinderStub.extraCallbackWithResult(CircularProgressIndicator.class, instance);
    }

    private CircularProgressIndicator() {
    }

    /**
     * Parses bytes from action2 into a new message, using DEFAULT_INSTANCE as the template.
     */
    public static CircularProgressIndicator ICustomTabsCallback(Action2 action2, ExtensionRegistry extensionRegistry) throws com.google.android.gms.internal.firebase_auth_api.zzadn {
        return (CircularProgressIndicator) BinderStub.ICustomTabsCallback(DEFAULT_INSTANCE, action2, extensionRegistry);
    }

    static void access$3700(CircularProgressIndicator indicator, setTrackThickness thickness) {
        // getClass() throws NullPointerException on a null argument, so trackThickness is never
        // set to null here.
        thickness.getClass();
        indicator.trackThickness = thickness;
    }

    public static setIndicatorDirection onTransact() {
        return (setIndicatorDirection) DEFAULT_INSTANCE.setDefaultImpl();
    }

    @Override // o.BinderStub
    protected final Object extraCallback(int i, Object obj, Object obj2) {
        // The method index is shifted down by one. For example, i = 4 gives i2 = 3, which creates
        // a new empty message. Index 2 (i2 = 1) and unknown indexes return null.
        int i2 = i - 1;
        if (i2 == 0) {
            // Reports the message as initialized.
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", "", ""};
            // Supplies the schema description built from DEFAULT_INSTANCE.
            return onNavigationEvent(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new CircularProgressIndicator();
        } else if (i2 == 4) {
            // A fresh builder for this message type.
            return new setIndicatorDirection(null);
        } else {
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public final setTrackThickness newSession() {
        setTrackThickness thickness = this.trackThickness;
        // An unset field reads as setTrackThickness's default rather than null.
        return thickness == null ? setTrackThickness.newSession() : thickness;
    }

    static void access$5100(CircularProgressIndicator indicator, int i) {
        indicator.number = i;
    }

    public static CircularProgressIndicator extraCommand() {
        return DEFAULT_INSTANCE;
    }

    public final int ICustomTabsService() {
        return number;
    }

    public final Action2 mayLaunchUrl() {
        return firstAction;
    }

    public final Action2 requestPostMessageChannelWithExtras() {
        return secondAction;
    }
}
