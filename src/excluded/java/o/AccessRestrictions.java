package o;

public class AccessRestrictions {

    /**
     * The JSON key spellings must match the payload exactly, including "Retrict" below.
     */
    @JsonKey(value = "RestrictCompleteAccess")
    private boolean restrictCompleteAccess;
    @JsonKey(value = "RetrictUsersFromNewActivity")
    private boolean restrictUsersFromNewActivity;

    public boolean isRestrictUsersFromNewActivity() {
        return restrictUsersFromNewActivity;
    }

    public boolean isRestrictCompleteAccess() {
        return restrictCompleteAccess;
    }
}
