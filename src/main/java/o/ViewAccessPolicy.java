/*
 * View-scheme access policy for one opportunity type, read from the entry found when it is built.
 * No entry means viewing is fully allowed.
 */
package o;

import android.content.Context;

public class ViewAccessPolicy implements AccessPolicy {

    private AccessEntry access;

    public ViewAccessPolicy(Context context, String opportunityId) {
        this.access = new AccessEntryFinder().findEntry(context, AccessScheme.View, opportunityId);
    }

    @Override
    public boolean isAllowed(String value) {
        // The level checks come before the rules, so rule items matter only under partial access.
        // There, a value matching an item by equals is hidden, and a missing or empty list shows
        // everything. For example, rules ["Z"] hide "Z" only.
        if (access == null)
            return true;

        if (hasFullAccess()) return true;
        if (hasNoAccess()) return false;

        AccessValues accessValues = access.getRules();
        if (accessValues == null || accessValues.getItems() == null || accessValues.getItems().size() == 0)
            return true;

        return !access.getRules().getItems().contains(value);
    }

    @Override
    public boolean hasPartialAccess() {
        // Without an entry, partial and no access both report false.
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
