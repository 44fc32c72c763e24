/*
 * Answers access questions for one feature from an entitlement fetched once, at construction, for
 * the Create permission type. Each level check compares the entitlement's access level with one
 * AccessLevel constant. hasFieldAccess combines those checks with the entitlement's
 * restricted-field list. The result is read once and never refreshed.
 */
package o;

import android.content.Context;

import java.util.List;

public final class FeatureAccessChecker implements FeatureAccess {
    /**
     * Null when the provider returns none. In that case every level check returns false, and
     * hasFieldAccess returns true for any field.
     */
    private FeatureEntitlement entitlement;

    public FeatureAccessChecker(Context context, String errorMessage) {
        ParameterChecks.checkNotNullParameter(context, "context");
        EntitlementProvider provider = EntitlementProvider.INSTANCE;
        this.entitlement = provider.getFeatureEntitlement(context, errorMessage, PermissionType.Create);
    }

    @Override
    public boolean isNoAccess() {
        AccessLevel accessLevel = null;
        if (this.entitlement == null) {
            return false;
        }
        FeatureEntitlement entitlement = this.entitlement;
        if (entitlement != null) {
            accessLevel = entitlement.getAccessLevel();
        }
        if (accessLevel == AccessLevel.NoAccess) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isFullAccess() {
        AccessLevel accessLevel = null;
        if (this.entitlement == null) {
            return false;
        }
        FeatureEntitlement entitlement = this.entitlement;
        if (entitlement != null) {
            accessLevel = entitlement.getAccessLevel();
        }
        if (accessLevel == AccessLevel.FullAccess) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isPartialAccess() {
        AccessLevel accessLevel;
        if (this.entitlement == null) {
            return false;
        }
        FeatureEntitlement entitlement = this.entitlement;
        if (entitlement != null) {
            accessLevel = entitlement.getAccessLevel();
        } else {
            accessLevel = null;
        }
        if (accessLevel == AccessLevel.PartialAccess) {
            return true;
        }
        return false;
    }

    @Override
    public boolean hasFieldAccess(String fieldName) {
        String str = fieldName;
        FieldRestriction restriction = null;
        // A null or empty field name always counts as accessible, whatever the access level.
        if (str == null || str.length() == 0) {
            return true;
        }
        if (isFullAccess()) {
            return true;
        }
        // Past this point the level is partial, or whatever other value the entitlement holds.
        if (isNoAccess()) {
            return false;
        }
        FeatureEntitlement entitlement = this.entitlement;
        List<String> restrictedFields = null;
        if (!(entitlement == null || (restriction = entitlement.getFieldRestriction()) == null)) {
            restrictedFields = restriction.getRestrictedFields();
        }
        // Having no restriction object or no list means nothing is restricted.
        if (restrictedFields == null) {
            return true;
        }
        // XOR with true negates the check, so a field is allowed only when it is not listed: with
        // [price], "price" gives false and "name" gives true.
        return true ^ restrictedFields.contains(fieldName);
    }
}
