package o;

import core.LoginDetailsStore;

/**
 * The signed-in user's details as the HTTP decorators read them, from core.LoginDetailsStore:
 * the details themselves, the organisation's code (the tenant code) and the user's id.
 */
public final class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    private UserSession() {
    }

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public UserDetails getUserDetails() {
        return LoginDetailsStore.getInstance().getUserDetails();
    }

    public String getOrgCode() {
        return LoginDetailsStore.getInstance().getTenantCode();
    }

    public String getUserIdentifier() {
        return LoginDetailsStore.getInstance().getUserId();
    }
}
