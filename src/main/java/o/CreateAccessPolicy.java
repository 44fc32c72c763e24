/*
 * Create-scheme access policy for one opportunity type, built on the entry that AccessEntryFinder
 * returns. With no entry, create counts as fully allowed.
 */
package o;

import android.content.Context;

public class CreateAccessPolicy implements AccessPolicy {

    private AccessEntry access;

    public CreateAccessPolicy(Context context, String objectName) {
        this.access = new AccessEntryFinder().findEntry(context, AccessScheme.Create, objectName);
    }

    @Override
    public boolean isAllowed(String value) {
        // Checks run in this order: no entry, full access, no access, then the rules. Under
        // partial access the rule items act as an exclusion list, where a missing or empty list
        // allows everything and a listed value is denied. For example, rules ["A","B"] allow "C"
        // but deny "A".
        if (access == null)
            return true;

        if (hasFullAccess()) return true;
        if (hasNoAccess()) return false;

        AccessValues accessValues = access.getRules();

        if (accessValues == null || accessValues.getItems() == null || accessValues.getItems()
                .size() == 0)
            return true;

        return !access.getRules().getItems().contains(value);
    }

    @Override
    public boolean hasPartialAccess() {
        // A missing entry counts as full access, never as partial or none.
        if (access == null)
            return false;

        return access.getLevel() == AccessLevel.PartialAccess;
    }

    @Override
    public boolean hasFullAccess() {
        if (access == null)
            return true;

        return access.getLevel() == AccessLevel.FullAccess;
    }

    @Override
    public boolean hasNoAccess() {
        if (access == null) return false;

        return access.getLevel() == AccessLevel.NoAccess;
    }
}
