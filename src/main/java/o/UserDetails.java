package o;

/**
 * The signed-in user's details, as the server sends them and the "LOGIN_DETAILS" store keeps them
 * ("user-details", read by core.LoginDetailsStore). Filled by Gson from the server's keys.
 */
public class UserDetails {
    private String UserId;
    private String UserName;
    private String EmailAddress;
    private String UserRole;
    private String UserType;
    private String OrgId;
    private String OrgName;
    private String TenantCode;
    private String CompanyName;
    private String TimeZone;
    private String RegionId;
    private String Team;
    private String Designation;
    private String PhotoUrl;
    private String PhoneMain;
    private String PhoneMobile;
    private String PhoneOthers;
    private AccountInfo AccountInfo;
    private boolean IsGroupManager;

    public String getUserId() {
        return UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public String getUserRole() {
        return UserRole;
    }

    public String getUserType() {
        return UserType;
    }

    public String getOrgId() {
        return OrgId;
    }

    public String getOrgName() {
        return OrgName;
    }

    public String getTenantCode() {
        return TenantCode;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getTimeZone() {
        return TimeZone;
    }

    public String getRegionId() {
        return RegionId;
    }

    public String getTeam() {
        return Team;
    }

    public String getDesignation() {
        return Designation;
    }

    public String getPhotoUrl() {
        return PhotoUrl;
    }

    public String getPhoneMain() {
        return PhoneMain;
    }

    public String getPhoneMobile() {
        return PhoneMobile;
    }

    public String getPhoneOthers() {
        return PhoneOthers;
    }

    public AccountInfo getAccountInfo() {
        return AccountInfo;
    }

    /** Whether the user manages a group (team) of users. */
    public boolean getIsGroupManager() {
        return IsGroupManager;
    }
}
