/*
 * Decides whether a field of a Lead may be accessed, based on the View access level that
 * AccessLevelProvider reports for the context. No access denies every field, and full access
 * allows every field. Any other level falls back to the restricted-field list.
 */
package o;

import android.content.Context;

public class AccessChecker implements FieldAccessRule {
    public boolean hasNoAccess(final Context context) {
        return new AccessLevelProvider().getAccessLevel(context, EntityType.Lead, PermissionAction.View).equals(AccessLevel.NoAccess);
    }

    public boolean hasFullAccess(final Context context) {
        return new AccessLevelProvider().getAccessLevel(context, EntityType.Lead, PermissionAction.View).equals(AccessLevel.FullAccess);
    }

    @Override
    public boolean canAccessField(final Context context, final String fieldName) {
        if (this.hasNoAccess(context)) {
            return false;
        }
        if (this.hasFullAccess(context)) {
            return true;
        }
        // With partial access, only fields outside the restricted list are allowed
        final java.util.List<String> restrictedFields = new AccessLevelProvider().getRestrictedFields(context, EntityType.Lead);
        // A null list counts as having no restrictions, so the field is allowed.
        return restrictedFields == null || !restrictedFields.contains(fieldName);
    }
}
