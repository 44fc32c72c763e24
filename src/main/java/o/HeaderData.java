package o;

/**
 * The signed-in session's values that requests send as headers: the region (the authenticated web
 * view's "x-LSQ-Mobile-RegionId") is the signed-in user's details, which hold the region id, or
 * null while no one is signed in; the user's name and id fill the home page widget's owner filter.
 */
public final class HeaderData {
    private static final HeaderData INSTANCE = new HeaderData();

    private HeaderData() {
    }

    public static HeaderData getInstance() {
        return INSTANCE;
    }

    /** The signed-in user's name, or null while no one is signed in. */
    public String getUserName() {
        UserDetails user = UserSession.getInstance().getUserDetails();
        return user == null ? null : user.getUserName();
    }

    /** The signed-in user's id (the owner id of their records), or null while no one is signed in. */
    public String getAccountId() {
        UserDetails user = UserSession.getInstance().getUserDetails();
        return user == null ? null : user.getUserId();
    }

    public UserDetails getRegion() {
        return UserSession.getInstance().getUserDetails();
    }
}
