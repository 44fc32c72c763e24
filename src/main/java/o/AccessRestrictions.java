/*
 * Gson-mapped pair of access flags, one for complete restriction and one for new activity. The
 * second flag binds to the JSON key spelled "RetrictUsersFromNewActivity".
 */
package o;

import com.google.gson.annotations.SerializedName;

public class AccessRestrictions {

    @SerializedName("RestrictCompleteAccess")
    private boolean restrictCompleteAccess;
    @SerializedName("RetrictUsersFromNewActivity")
    private boolean restrictUsersFromNewActivity;

    public boolean isRestrictUsersFromNewActivity() {
        return restrictUsersFromNewActivity;
    }

    public boolean isRestrictCompleteAccess() {
        return restrictCompleteAccess;
    }
}
