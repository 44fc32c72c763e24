/*
 * Message-style object holding a count, a CircularProgressIndicator view and a zzrs$zzb priority,
 * with a registered DEFAULT_INSTANCE used for parsing and for creating setIndicatorSize builders.
 * Getters fall back to defaults when fields are unset, and extraCallback dispatches on a 1-based
 * code the same way setIndicatorColor does.
 */
package o;

public final class setIndicatorInset extends BinderStub {
    static final setIndicatorInset DEFAULT_INSTANCE = new setIndicatorInset();
    int count;
    CircularProgressIndicator view;
    /**
     * Holds the zzrs$zzb.ICustomTabsCallback constant until a builder overwrites it.
     */
    zzrs$zzb priority = zzrs$zzb.ICustomTabsCallback;

    static {
        BinderStub.extraCallbackWithResult(setIndicatorInset.class, DEFAULT_INSTANCE);
    }

    private setIndicatorInset() {
    }

    public static setIndicatorInset extraCallbackWithResult(zzrs$zzb bytes, zzsf$zze registry) throws com.google.android.gms.internal.firebase_auth_api.zzadn {
        return (setIndicatorInset) BinderStub.ICustomTabsCallback(DEFAULT_INSTANCE, bytes, registry);
    }

    static void setView(setIndicatorInset inset, CircularProgressIndicator view) {
        // A null view fails here through getClass() before the field changes.
        view.getClass();
        inset.view = view;
    }

    // The argument is ignored; the stored value is always 0.
    static void setCount(setIndicatorInset inset, int count) {
        inset.count = 0;
    }

    public final CircularProgressIndicator getInterfaceDescriptor() {
        CircularProgressIndicator current = this.view;
        // An unset view reads as CircularProgressIndicator.extraCommand() instead of null.
        return current == null ? CircularProgressIndicator.extraCommand() : current;
    }

    public final int ICustomTabsService() {
        return this.count;
    }

    public final zzrs$zzb mayLaunchUrl() {
        return this.priority;
    }

    public static setIndicatorSize onTransact() {
        return (setIndicatorSize) DEFAULT_INSTANCE.setDefaultImpl();
    }

    @Override
    protected final Object extraCallback(int i, Object obj, Object obj2) {
        // Here i=4 (index 3) yields a new setIndicatorInset and i=5 (index 4) yields a new
        // setIndicatorSize.
        int index = i - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index == 3) {
                return new setIndicatorInset();
            }
            if (index == 4) {
                return new setIndicatorSize(null);
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        // Code 3 (index 2) builds field info from the default instance, using three empty entries
        // here rather than the one in setIndicatorColor.
        Object[] infoObjects = {"", "", ""};
        return onNavigationEvent(DEFAULT_INSTANCE, "", infoObjects);
    }
}
