/*
 * Message type carrying a count and a nested ThumbStrokeColorResource color. Its default instance
 * is created and registered with zzsz in the static block. parseFrom and newBuilder both start
 * from that default, and extraCallback answers zzsz requests by number: instance, builder or
 * default.
 */
package o;

public final class TickInactiveTintList extends zzsz {
    static final TickInactiveTintList DEFAULT_INSTANCE;
    ThumbStrokeColorResource color;

    int count;

    private int flags;
    static {
        // Runs at class load, so the default exists before parseFrom, newBuilder or
        // getDefaultInstance is called.
        TickInactiveTintList tickInactiveTintList = new TickInactiveTintList();
        DEFAULT_INSTANCE = tickInactiveTintList;
        zzsz.extraCallbackWithResult(TickInactiveTintList.class, tickInactiveTintList);
    }

    private TickInactiveTintList() {
    }

    public static TickInactiveTintList parseFrom(zzrs$zzb data, zzsf$zze registry)
            throws com.google.android.gms.internal.firebase_auth_api.zzadn {
        return (TickInactiveTintList) zzsz.ICustomTabsCallback(DEFAULT_INSTANCE, data, registry);
    }

    public static TickInactiveTintListBuilder newBuilder() {
        return (TickInactiveTintListBuilder) DEFAULT_INSTANCE.setDefaultImpl();
    }

    public final ThumbStrokeColorResource getColor() {
        ThumbStrokeColorResource color = this.color;
        // An unset color is read as the color type's default instance rather than null.
        return color == null ? ThumbStrokeColorResource.getDefaultInstance() : color;
    }

    @Override
    protected final Object extraCallback(int method, Object input, Object extra) {
        Object[] objArr;
        // Example: method 6 lands on case 5 and returns the shared default; numbers outside 1 to 6
        // return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                objArr = new Object[]{"", "", ""};
                // Passes the default instance and a three-element array to onNavigationEvent and
                // returns its result.
                return onNavigationEvent(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TickInactiveTintList();
            case 4:
                return new TickInactiveTintListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static TickInactiveTintList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getCount() {
        return this.count;
    }
}
