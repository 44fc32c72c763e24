package o;

/**
 * The body of the group users' metadata request: the signed-in user's id.
 */
public class GroupUserMetaRequest {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
