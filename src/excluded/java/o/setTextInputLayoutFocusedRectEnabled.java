/*
 * Holds an optional TabLayout session and a command string, with one shared default instance that
 * is built and registered with BinderStub when the class loads. The static parser hands that
 * default instance, the Action2 input and the ExtensionRegistry to BinderStub. extraCallback
 * answers BinderStub's numbered requests with a fresh instance, the shared default or a
 * MaterialAutoCompleteTextView. Readers get a fallback TabLayout when no session is set, and
 * ICustomTabsService tells whether one is.
 */
package o;

public final class setTextInputLayoutFocusedRectEnabled extends BinderStub {
    static final setTextInputLayoutFocusedRectEnabled instance;
    private TabLayout session;
    private String command;

    private setTextInputLayoutFocusedRectEnabled() {
        // Starts as an empty string rather than null, so extraCommand on a new instance does not
        // return null.
        this.command = "";
    }

    /**
     * Relies on BinderStub to return an object of this class for the cast, with failures surfacing
     * as zzadn.
     */
    public static setTextInputLayoutFocusedRectEnabled extraCallbackWithResult(final Action2 action2, final ExtensionRegistry extensionRegistry) throws com.google.android.gms.internal.firebase_auth_api.zzadn {
        return (setTextInputLayoutFocusedRectEnabled) BinderStub.ICustomTabsCallback(setTextInputLayoutFocusedRectEnabled.instance, action2, extensionRegistry);
    }

    // Dispatches on the requested operation kind; unknown kinds yield null.
    @Override
    protected final Object extraCallback(final int n, final Object o, final Object o2) {
        switch (n) {
            default: {
                return null;
            }
            case 1: {
                return (byte) 1;
            }
            case 3: {
                // Passes the default instance, an empty string and a two-element array of empty
                // strings.
                return onNavigationEvent(setTextInputLayoutFocusedRectEnabled.instance, "", new Object[] { "", "" });
            }
            case 4: {
                return new setTextInputLayoutFocusedRectEnabled();
            }
            case 5: {
                return new MaterialAutoCompleteTextView(null);
            }
            case 6: {
                return setTextInputLayoutFocusedRectEnabled.instance;
            }
        }
    }

    public final TabLayout newSession() {
        // An unset session falls back to TabLayout.mayLaunchUrl(), so callers cannot tell it apart
        // from a set one without ICustomTabsService.
        if (this.session == null) {
            return TabLayout.mayLaunchUrl();
        }
        return this.session;
    }

    public static setTextInputLayoutFocusedRectEnabled mayLaunchUrl() {
        return setTextInputLayoutFocusedRectEnabled.instance;
    }

    static {
        // The instance is created before registration so BinderStub receives a non-null object,
        // and mayLaunchUrl and case 6 both return this same object.
        instance = new setTextInputLayoutFocusedRectEnabled();
        BinderStub.extraCallbackWithResult(setTextInputLayoutFocusedRectEnabled.class, setTextInputLayoutFocusedRectEnabled.instance);
    }

    public final boolean ICustomTabsService() {
        return this.session != null;
    }

    public final String extraCommand() {
        return this.command;
    }
}
