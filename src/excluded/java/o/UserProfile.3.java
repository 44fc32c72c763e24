/*
 * Mutable holder for a user's profile: name, organisation and its short code, email, phone,
 * designation, team and photo URL data. Every field starts null and each setter stores its
 * argument as given, with no validation, so getters return whatever was last set.
 */
package o;

/**
 * Declared final, so it cannot be subclassed.
 */
public final class UserProfile {
    private String designation;
    private String emailId;
    private String orgShortCode;
    private String organisation;
    private String phoneNumber;
    /**
     * Held by reference: the getter returns the same object passed to the setter, so changes made
     * through either are visible to both.
     */
    private PhotoUrlData photoUrlData;
    private String team;
    private String userName;

    public final String getUserName() {
        return this.userName;
    }

    public final void setUserName(String str) {
        this.userName = str;
    }

    public final String getOrganisation() {
        return this.organisation;
    }

    public final void setOrganisation(String str) {
        this.organisation = str;
    }

    public final void setEmailId(String str) {
        this.emailId = str;
    }

    public final String getEmailId() {
        return this.emailId;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final void setPhoneNumber(String str) {
        this.phoneNumber = str;
    }

    public final void setDesignation(String str) {
        this.designation = str;
    }

    public final String getDesignation() {
        return this.designation;
    }

    public final String getTeam() {
        return this.team;
    }

    public final void setTeam(String str) {
        this.team = str;
    }

    public final void setPhotoUrlData(PhotoUrlData photoUrlData) {
        this.photoUrlData = photoUrlData;
    }

    public final PhotoUrlData getPhotoUrlData() {
        return this.photoUrlData;
    }

    public final String getOrgShortCode() {
        return this.orgShortCode;
    }

    public final void setOrgShortCode(String str) {
        this.orgShortCode = str;
    }
}
