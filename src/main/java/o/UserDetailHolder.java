/*
 * Holds a status, a status reason and a UserProfile, and exposes only the profile, which is null
 * unless set from outside this class.
 */
package o;

public class UserDetailHolder {
    private String Status;
    private String StatusReason;
    private UserProfile UserDetail;

    public UserProfile getUserDetail() {
        return UserDetail;
    }
}
