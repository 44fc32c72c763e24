/*
 * Answers permission questions for an opportunity type. It builds policies through
 * AccessPolicyFactory, one per access scheme, and combines their level checks. The type-level
 * methods test full, partial or no access, while the value-level methods pass a single opportunity
 * id to each policy's isAllowed. Every call builds fresh policies, so the access entries are
 * looked up again each time. matches instead reads field metadata to tell date fields.
 */
package o;

import android.content.Context;

public class AccessChecks {

    /**
     * Delete needs full access; partial access is not enough.
     */
    public boolean canDelete(Context context, String opportunityType) {
        AccessPolicy harvestable = new AccessPolicyFactory(context, opportunityType)
                .apply(AccessScheme.Delete);
        return harvestable.hasFullAccess();
    }

    /**
     * Bulk update needs full bulk-update access and also full or partial update access through
     * canUpdate.
     */
    public boolean canBulkUpdate(Context context, String opportunityType) {
        AccessPolicy harvestable = new AccessPolicyFactory(context, opportunityType)
                .apply(AccessScheme.BulkUpdate);
        return harvestable.hasFullAccess() && canUpdate(context, opportunityType);
    }

    /**
     * Tests hasNoAccess rather than hasFullAccess, so partial access to both schemes passes. The
     * check fails only when create or view is set to no access, and it passes when neither has an
     * entry.
     */
    public boolean canCreateAndView(Context context, String opportunityType) {
        AccessPolicyFactory factory = new AccessPolicyFactory(context, opportunityType);
        AccessPolicy createAccessPolicy = (factory.apply(AccessScheme.Create));
        AccessPolicy viewAccessPolicy = factory.apply(AccessScheme.View);

        return !createAccessPolicy.hasNoAccess()
                && !viewAccessPolicy.hasNoAccess();
    }

    /**
     * Passes on full or partial update access. A type with no update entry counts as full access.
     */
    public boolean canUpdate(Context context, String opportunityType) {
        AccessPolicyFactory factory = new AccessPolicyFactory(context, opportunityType);
        AccessPolicy accessPolicy = (factory.apply(AccessScheme.Update));

        return accessPolicy.hasFullAccess()
                || accessPolicy.hasPartialAccess();
    }

    public boolean canView(Context context, String opportunityType) {
        AccessPolicyFactory factory = new AccessPolicyFactory(context, opportunityType);
        AccessPolicy accessPolicy = (factory.apply(AccessScheme.View));

        return accessPolicy.hasFullAccess() || accessPolicy.hasPartialAccess();
    }

    /**
     * True when the create policy allows this id; isAllowed decides from the entry's level and its
     * rule list.
     */
    public boolean canCreateValue(Context context, String opportunityType, String opportunityId) {
        AccessPolicyFactory factory = new AccessPolicyFactory(context, opportunityType);
        AccessPolicy accessPolicy = factory.apply(AccessScheme.Create);

        return accessPolicy.isAllowed(opportunityId);
    }

    /**
     * Both the update and the view policy must allow the id.
     */
    public boolean canUpdateAndViewValue(Context context, String opportunityType, String opportunityId) {
        AccessPolicyFactory factory = new AccessPolicyFactory(context, opportunityType);
        AccessPolicy updatePolicy = factory.apply(AccessScheme.Update);
        AccessPolicy viewPolicy = factory.apply(AccessScheme.View);

        return updatePolicy.isAllowed(opportunityId) && viewPolicy.isAllowed(opportunityId);
    }

    public boolean canViewValue(Context context, String opportunityType, String opportunityId) {
        AccessPolicyFactory factory = new AccessPolicyFactory(context, opportunityType);
        AccessPolicy accessPolicy = factory.apply(AccessScheme.View);

        return accessPolicy.isAllowed(opportunityId);
    }

    public boolean canUpdateValue(Context context, String opportunityType, String opportunityId) {
        AccessPolicyFactory factory = new AccessPolicyFactory(context, opportunityType);
        AccessPolicy accessPolicy = factory.apply(AccessScheme.Update);

        return accessPolicy.isAllowed(opportunityId);
    }

    /**
     * Whether the opportunity type (event code as text) has the field as a date field (data type
     * Date or DateTime), whose values the rows show as dates.
     */
    public boolean matches(Context context, String opportunityType, String schemaName) {
        // A missing field or data type gives false. The lowercase prefix test accepts any data
        // type that starts with "date" in any case, not only Date and DateTime.
        FieldMetadata field = ActivityEventUtils.findField(context, opportunityType, schemaName);
        return field != null && field.getDataType() != null && field.getDataType().toLowerCase().startsWith("date");
    }
}
