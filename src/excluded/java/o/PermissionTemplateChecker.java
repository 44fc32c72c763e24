/*
 * Allows a permission check unless the template it was built with is restricted or blocked; the
 * checked value is never looked at.
 */
package o;

import com.brilerel.app.models.PermissionTemplate;

public class PermissionTemplateChecker implements PermissionChecker {
    private PermissionTemplate permissionTemplate;

    public PermissionTemplateChecker(PermissionTemplate permissionTemplate) {
        this.permissionTemplate = permissionTemplate;
    }

    @Override
    public PermissionResult check(String value) {
        // A null template counts as unrestricted, so the check is allowed; neither result carries
        // a message.
        if (this.permissionTemplate == null || !(this.permissionTemplate.isRestricted() || this.permissionTemplate.isBlocked())) {
            return new PermissionResult(true, null);
        }
        return new PermissionResult(false, null);
    }
}
