/*
 * Same zzsz pattern for a three-field message: a string, a zzrs$zzb data value, and a TabStatus
 * stored as its int code. Static setters change a given instance, and newBuilder obtains a
 * SwitchMaterial through the default instance. extraCallback serves the base class's numbered
 * requests.
 */
package o;

public final class TabLayout extends zzsz {
    static final TabLayout DEFAULT_INSTANCE;
    String zzd = "";
    zzrs$zzb zze = zzrs$zzb.ICustomTabsCallback;
    int zzf;

    private TabLayout() {
    }

    static void setStringValue(TabLayout layout, String value) {
        // getClass() throws NullPointerException on null, so this setter never stores a null
        // string.
        value.getClass();
        layout.zzd = value;
    }

    static void setStatus(TabLayout layout, TabStatus status) {
        // Only the int code is kept; getStatus maps it back.
        layout.zzf = status.zza();
    }

    public final String getStringValue() {
        return this.zzd;
    }

    public final zzrs$zzb getData() {
        return this.zze;
    }

    public final TabStatus getStatus() {
        // A code that zzb does not map comes back null and is reported as UNRECOGNIZED, so callers
        // never get null.
        TabStatus status = TabStatus.zzb(this.zzf);
        return status == null ? TabStatus.UNRECOGNIZED : status;
    }

    public static TabLayout getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SwitchMaterial newBuilder() {
        return (SwitchMaterial) DEFAULT_INSTANCE.setDefaultImpl();
    }

    @Override
    protected final Object extraCallback(int i, Object obj, Object obj2) {
        // Same numbering as TabLayout$TabView, except request 3 passes three empty-string entries
        // and request 5 returns a SwitchMaterial.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return onNavigationEvent(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TabLayout();
            case 4:
                return new SwitchMaterial(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        TabLayout tabLayout = new TabLayout();
        DEFAULT_INSTANCE = tabLayout;
        zzsz.extraCallbackWithResult(TabLayout.class, tabLayout);
    }
}
