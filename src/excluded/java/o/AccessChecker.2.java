/*
 * Decides whether a field may be set when creating a Lead, using the access level and
 * allowed-field list from AccessResolver. hasAccess checks the level first: no access denies and
 * full access allows. Only a partial level consults the field list.
 */
package o;

import android.content.Context;

import java.util.List;

public class AccessChecker implements AccessPolicy {

    public boolean isNoAccess(Context context) {

        AccessResolver accessResolver = new AccessResolver();
        AccessLevel accessLevel = accessResolver.getAccessLevel(context, EntityType.Lead, Operation.Create);

        if (accessLevel.equals(AccessLevel.NoAccess)) {
            return true;
        }
        return false;
    }

    public boolean isFullAccess(Context context) {
        AccessResolver accessResolver = new AccessResolver();
        AccessLevel accessLevel = accessResolver.getAccessLevel(context, EntityType.Lead, Operation.Create);

        if (accessLevel.equals(AccessLevel.FullAccess)) {
            return true;
        }

        return false;
    }

    @Override
    public boolean hasAccess(Context context, String fieldName) {
        // Each branch builds its own AccessResolver, so one call can query the level twice and the
        // field list once.
        if (isNoAccess(context)) {
            return false;
        } else if (isFullAccess(context)) {
            return true;
        } else {
            AccessResolver accessResolver = new AccessResolver();
            List<String> allowedFields = accessResolver.getAllowedFields(context, EntityType.Lead, Operation.Create);
            // A null list, or a name not equal to any entry, denies access.
            if (allowedFields == null || !allowedFields.contains(fieldName)) {
                return false;
            }
        }
        return true;
    }

}
