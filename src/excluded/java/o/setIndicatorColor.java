/*
 * Holds one optional setTrackThickness value in a message-style object built around a shared
 * DEFAULT_INSTANCE, which the static block registers with BinderStub under this class. Parsing
 * goes through BinderStub starting from that default instance, and setProgressCompat builders come
 * from it too.
 */
package o;

public final class setIndicatorColor extends BinderStub {
    static final setIndicatorColor DEFAULT_INSTANCE = new setIndicatorColor();
    setTrackThickness session;

    static {
        BinderStub.extraCallbackWithResult(setIndicatorColor.class, DEFAULT_INSTANCE);
    }

    private setIndicatorColor() {
    }

    public static setIndicatorColor extraCallbackWithResult(zzrs$zzb bytes, zzsf$zze registry) throws com.google.android.gms.internal.firebase_auth_api.zzadn {
        return (setIndicatorColor) BinderStub.ICustomTabsCallback(DEFAULT_INSTANCE, bytes, registry);
    }

    static void setSession(setIndicatorColor color, setTrackThickness session) {
        // getClass() throws NullPointerException for a null session before the field is written.
        session.getClass();
        color.session = session;
    }

    public final setTrackThickness getInterfaceDescriptor() {
        setTrackThickness current = this.session;
        // An unset field reads as setTrackThickness.newSession() rather than null.
        return current == null ? setTrackThickness.newSession() : current;
    }

    public static setProgressCompat onTransact() {
        return (setProgressCompat) DEFAULT_INSTANCE.setDefaultImpl();
    }

    @Override
    protected final Object extraCallback(int i, Object obj, Object obj2) {
        // Codes are 1-based: i=1 yields byte 1, i=3 the field info, i=4 a new instance, i=5 a new
        // setProgressCompat and i=6 the default instance; i=2 and any other code yield null.
        int index = i - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index == 3) {
                return new setIndicatorColor();
            }
            if (index == 4) {
                return new setProgressCompat(null);
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] infoObjects = {""};
        return onNavigationEvent(DEFAULT_INSTANCE, "", infoObjects);
    }
}
