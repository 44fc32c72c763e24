/*
 * User email, consent string and timestamp. Consent starts empty and its getter turns a stored
 * null back into an empty string; the timestamp can be set but not read.
 */
package o;

public class UserProfile {

    private String emailAddress;

    private String userConsent = "";
    private long timeStamp;

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getUserConsent() {
        return userConsent == null ? "" : userConsent;
    }

    public void setUserConsent(String userConsent) {
        this.userConsent = userConsent;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
