/*
 * Carries a user's account, contact, team, calendar and location data, almost all as raw text.
 * Yes/no flags such as IsAdministrator, timestamps such as CreatedOn, and ids are stored and
 * returned as strings with no parsing, so callers must interpret them. The class itself never
 * assigns a field, so every value is null unless set from outside. Only a few fields have getters.
 */
package o;

import com.brilerel.app.models.location.LatLong;

import java.util.Map;

public class UserProfile {
    private String Address;
    private String AssociatedPhoneNumbers;
    private String AutoUserId;
    private String AvailabilityStatus;
    private String City;
    private String Country;
    private String CreatedBy;
    private String CreatedByName;
    private String CreatedOn;
    private String DateFormat;
    private String Department;
    private String Designation;
    private String EmailAddress;
    private String FirstName;
    private String Groups;
    private String HolidayCalendarDerivedFromTeamId;
    private String HolidayCalendarDerivedFromTeamName;
    private String HolidayCalendarId;
    private String HolidayCalendarName;
    private String IsAdministrator;
    private String IsBillingUser;
    private String IsCheckedIn;
    private String IsCheckinEnabled;
    private String IsEmailSender;
    private String IsHolidayCalendarDerived;
    private String IsPhoneCallAgent;
    private String IsWorkDayTemplateDerived;
    private String IsWorkingToday;
    private String LastCheckedIpAddress;
    private String LastCheckedOn;
    private String LastName;
    private String ManagerName;
    private String ManagerUserId;
    private String ModifiedBy;
    private String ModifiedByName;
    private String ModifiedOn;
    private String OfficeLocationName;
    private String PhoneMain;
    private String PhoneMobile;
    private String PhoneOthers;
    private String PhotoUrl;
    private String Role;
    private String RoleName;
    private String SalesRegions;
    private String Skills;
    private String State;
    private String StatusCode;
    private String Team;
    private String TeamId;
    private String TeamName;
    private String TelephonyAgentId;
    private String TimeZone;
    private String UserId;
    private String UserType;
    private String WorkDayTemplateDerivedFromTeamId;
    private String WorkDayTemplateDerivedFromTeamName;
    private String WorkDayTemplateId;
    private String WorkDayTemplateName;
    private String ZipCode;
    private String[] configuredZipCodes;
    /**
     * Ten generic custom slots, numbered 1 to 10 but declared out of numeric order; nothing here
     * reads them.
     */
    private String mx_Custom_1;
    private String mx_Custom_10;
    private String mx_Custom_2;
    private String mx_Custom_3;
    private String mx_Custom_4;
    private String mx_Custom_5;
    private String mx_Custom_6;
    private String mx_Custom_7;
    private String mx_Custom_8;
    private String mx_Custom_9;
    /**
     * remainingFields, userLocation and configuredZipCodes are the only members that are not plain
     * strings, and none of the three has a getter.
     */
    private Map<String, String> remainingFields;
    private LatLong userLocation;

    public String getTeamName() {
        return this.TeamName;
    }

    public String getFirstName() {
        return this.FirstName;
    }

    public String getLastName() {
        return this.LastName;
    }

    public String getEmailAddress() {
        return this.EmailAddress;
    }

    public String getPhoneMain() {
        return this.PhoneMain;
    }

    public String getPhoneMobile() {
        return this.PhoneMobile;
    }

    public String getPhoneOthers() {
        return this.PhoneOthers;
    }

    public String getDesignation() {
        return this.Designation;
    }

    public String getUserId() {
        return this.UserId;
    }

    public String getPhotoUrl() {
        return this.PhotoUrl;
    }

    /**
     * Adds a space and LastName only when LastName is non-null. FirstName "F" with a null LastName
     * gives "F", and with LastName "L" gives "F L". A null FirstName becomes the text "null"
     * through string concatenation, and an empty LastName still adds a trailing space.
     */
    public String getFullName() {
        return this.FirstName + (this.LastName == null ? "" : " " + this.LastName);
    }

    /**
     * Returned as stored text, in whatever format the string holds.
     */
    public String getCreatedOn() {
        return this.CreatedOn;
    }

    public String getModifiedOn() {
        return this.ModifiedOn;
    }

    /**
     * Raw time zone text, not a java.util.TimeZone.
     */
    public String getTimeZone() {
        return this.TimeZone;
    }
}
