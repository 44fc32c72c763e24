/*
 * Pairs a UserTask with a type string; the type can be set but has no getter here.
 */
package o;

public class ObjectUtils {

    private UserTask userTask;
    private String type;

    public UserTask getUserTask() {
        return userTask;
    }

    public void setUserTask(UserTask userTask) {
        this.userTask = userTask;
    }

    public void setType(String s) {
        this.type = s;
    }
}
