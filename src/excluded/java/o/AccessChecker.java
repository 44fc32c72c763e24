/*
 * Implements the access policy by allowing every context and string, and separately reports
 * whether the resolved permission for viewing accounts is no access.
 */
package o;

import android.content.Context;

public class AccessChecker implements AccessPolicy
{
    @Override
    public boolean isAllowed(final Context context, final String s) {
        return true;
    }
    
    public boolean hasNoAccess(final Context context) {
        return new PermissionResolver().getPermission(context, PermissionModule.Accounts, PermissionAction.View).equals(PermissionLevel.NoAccess);
    }
}
