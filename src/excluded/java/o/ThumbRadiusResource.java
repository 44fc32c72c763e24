/*
 * Message type with an int index, a mode and a nested ThumbStrokeColorResource child. A single
 * default instance is built and registered with zzsz when the class loads. Parsing and builders
 * start from that default, and extraCallback answers requests from zzsz by number.
 */
package o;

public final class ThumbRadiusResource extends zzsz {
    static final ThumbRadiusResource DEFAULT_INSTANCE;
    int index;
    ThumbStrokeColorResource child;

    zzrs$zzb mode;

    private ThumbRadiusResource() {
        // New instances start with this mode until a builder sets another.
        this.mode = zzrs$zzb.ICustomTabsCallback;
    }

    public static ThumbRadiusResource parseFrom(zzrs$zzb data, zzsf$zze registry)
            throws com.google.android.gms.internal.firebase_auth_api.zzadn {
        // Parses starting from the shared default instance and casts the result.
        return (ThumbRadiusResource) zzsz.ICustomTabsCallback(DEFAULT_INSTANCE, data, registry);
    }

    public static ThumbRadiusResourceBuilder newBuilder() {
        return (ThumbRadiusResourceBuilder) DEFAULT_INSTANCE.setDefaultImpl();
    }

    @Override
    protected final Object extraCallback(int method, Object input, Object extra) {
        // Example: method 4 lands on case 3 and returns a fresh empty instance; any number outside
        // 1 to 6 returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                // Passes the default instance and a three-element array to onNavigationEvent and
                // returns its result.
                return onNavigationEvent(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ThumbRadiusResource();
            case 4:
                return new ThumbRadiusResourceBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final ThumbStrokeColorResource getChild() {
        ThumbStrokeColorResource child = this.child;
        // A missing child is read as the child type's default instance, so callers never get null.
        return child == null ? ThumbStrokeColorResource.getDefaultInstance() : child;
    }

    public static ThumbRadiusResource getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final zzrs$zzb getMode() {
        return this.mode;
    }

    public final int getIndex() {
        return this.index;
    }

    static {
        // The default instance must exist before registration and before any parseFrom or
        // newBuilder call.
        ThumbRadiusResource thumbRadiusResource = new ThumbRadiusResource();
        DEFAULT_INSTANCE = thumbRadiusResource;
        zzsz.extraCallbackWithResult(ThumbRadiusResource.class, thumbRadiusResource);
    }
}
