/*
 * Message type with one string field, built on the zzsz base. A single default instance is created
 * in the static block and registered with zzsz. parseFrom hands decoding to zzsz along with that
 * default, and extraCallback answers the base class's numbered requests.
 */
package o;

public final class TabLayout$TabView extends zzsz {
    static final TabLayout$TabView DEFAULT_INSTANCE;
    private String zzd = "";

    private TabLayout$TabView() {
    }

    public final String getStringValue() {
        return this.zzd;
    }

    public static TabLayout$TabView getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TabLayout$TabView parseFrom(zzrs$zzb data, zzsf$zze registry)
            throws com.google.android.gms.internal.firebase_auth_api.zzadn {
        return (TabLayout$TabView) zzsz.ICustomTabsCallback(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    protected final Object extraCallback(int i, Object obj, Object obj2) {
        // Requests are 1-based. 1 returns the byte 1, 3 returns onNavigationEvent's result for the
        // default with one empty-string entry, 4 a new instance, 5 a TabViewBuilder and 6 the
        // default. 2 and any other value give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return onNavigationEvent(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new TabLayout$TabView();
            case 4:
                return new TabViewBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        TabLayout$TabView tabView = new TabLayout$TabView();
        DEFAULT_INSTANCE = tabView;
        zzsz.extraCallbackWithResult(TabLayout$TabView.class, tabView);
    }
}
