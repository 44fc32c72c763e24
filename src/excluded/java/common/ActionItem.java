/*
 * Holds one action entry; only Action, DisplayText and ActionConfig have getters, while IsEnabled
 * and RestrictedRoles have no accessor here.
 */
package common;

public class ActionItem {
    private String Action;
    private ActionConfig ActionConfig;
    private String DisplayText;
    private String IsEnabled;
    private String RestrictedRoles;

    public String getAction() {
        return this.Action;
    }

    public String getDisplayText() {
        return this.DisplayText;
    }

    public ActionConfig getActionConfig() {
        return this.ActionConfig;
    }
}
