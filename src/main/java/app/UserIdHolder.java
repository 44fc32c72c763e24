/*
 * Stores one user id string, replaced on each setUserId call.
 */
package app;

public class UserIdHolder {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
