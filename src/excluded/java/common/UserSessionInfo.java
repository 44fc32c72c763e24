/*
 * Holds a user's session flags, auth provider, SSO parameters and onboarding field map behind
 * getters only. No constructor or setter here assigns the fields, so each getter returns false or
 * null unless something outside this class sets them.
 */
package common;

import java.util.HashMap;

public class UserSessionInfo {

    private boolean IsDynamicTokenForMobileAppEnabled;

    private boolean IsPasswordSet;

    private String AuthProvider;

    private boolean IsDashboardDefaultPage;

    private String IsDefaultOwner;

    private boolean IsWebsiteTrackingOn;

    private String PassPhrase;
    private SsoLoginParams SSOLoginParams;
    private HashMap<String, String> UserOnBoardingFieldsData;

    public String getAuthProvider() {
        return AuthProvider;
    }

    public boolean isPasswordSet() {
        return IsPasswordSet;
    }

    public boolean isDynamicTokenEnabled() {
        return this.IsDynamicTokenForMobileAppEnabled;
    }

    public SsoLoginParams getSsoLoginParams() {
        return this.SSOLoginParams;
    }

    /**
     * Returns the stored map itself, so changes the caller makes show up in this object.
     */
    public HashMap<String, String> getUserOnBoardingFieldsData() {
        return this.UserOnBoardingFieldsData;
    }
}
