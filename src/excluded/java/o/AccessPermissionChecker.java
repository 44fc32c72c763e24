/*
 * Decides whether the current user may create activity records, based on the level
 * AccessControlManager reports for the Activity module's Create operation. NoAccess refuses
 * everything and FullAccess allows everything. Any other level falls through to a list lookup, of
 * activity types or of email event codes. In that lookup, an item found in the list is refused,
 * while an item missing from it, or a null list, is allowed. Each check builds a new
 * AccessControlManager and repeats the level lookup instead of reusing an earlier answer.
 */
package o;

import android.content.Context;

import java.util.List;

public class AccessPermissionChecker implements ActivityAccessChecker {
    //<editor-fold desc="Basic Access Permission Methods">
    public boolean hasNoAccess(Context context) {
        final AccessLevel activityLogAccessLevel = new AccessControlManager().getAccessLevel(context, AccessModule.Activity, AccessOperation.Create);
        return activityLogAccessLevel.equals(AccessLevel.NoAccess);
    }//  End of hasNoAccess method

    public boolean hasFullAccess(Context context) {
        final AccessLevel activityLogAccessLevel = new AccessControlManager().getAccessLevel(context, AccessModule.Activity, AccessOperation.Create);
        return activityLogAccessLevel.equals(AccessLevel.FullAccess);
    }//  End of hasFullAccess method
    //</editor-fold>

    //<editor-fold desc="Activity Type AccessControl Methods">
    @Override
    public boolean hasActivityTypeAccess(Context context, final String activityType) {
        // NoAccess is tested before FullAccess, and only a level that is neither reaches the list.
        // Example: with a partial level and a list holding "Call", "Call" yields false and "Visit"
        // yields true.
        if (hasNoAccess(context))
            return false;
        else if (hasFullAccess(context))
            return true;
        else {
            List<String> activityTypeAccess = new AccessControlManager().getActivityTypeAccess(context, AccessModule.Activity, AccessOperation.Create);
            if (activityTypeAccess == null || !activityTypeAccess.contains(activityType))
                return true;
            else
                return false;
        }
    } //  End of hasActivityTypeAccess method

    public boolean isAllowed(Context context, int emailEventCode) {
        if (hasNoAccess(context))
            return false;
        else if (hasFullAccess(context))
            return true;
        else {
            List<Integer> emailEventCodeAccess = new AccessControlManager().getEmailEventCodeAccess(context, AccessModule.Activity, AccessOperation.Create);
            // The int code is boxed to Integer, so contains compares by value. With the list [3,
            // 7], code 7 is refused and code 5 is allowed.
            if (emailEventCodeAccess == null || !emailEventCodeAccess.contains(emailEventCode))
                return true;
            else
                return false;
        }
    }
    //</editor-fold>
}
