package o;

/**
 * The signed-in session's values that requests send as headers. Only the region is asked for (the
 * authenticated web view's "x-LSQ-Mobile-RegionId"): it is the signed-in user's details, which
 * hold the region id, or null while no one is signed in.
 */
public final class HeaderData {
    private static final HeaderData INSTANCE = new HeaderData();

    private HeaderData() {
    }

    public static HeaderData getInstance() {
        return INSTANCE;
    }

    public UserDetails getRegion() {
        return UserSession.getInstance().getUserDetails();
    }
}
