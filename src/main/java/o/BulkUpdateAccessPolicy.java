package o;

import android.content.Context;

/**
 * Bulk update permission for one object type: only its level counts; with no entry found, full
 * access is assumed.
 */
public class BulkUpdateAccessPolicy implements AccessPolicy {
    private AccessEntry access;

    public BulkUpdateAccessPolicy(Context context, String objectName) {
        this.access = new AccessEntryFinder().findEntry(context, AccessScheme.BulkUpdate, objectName);
    }

    @Override
    public boolean hasNoAccess() {
        return access != null && access.getLevel() == AccessLevel.NoAccess;
    }

    @Override
    public boolean hasFullAccess() {
        return access == null || access.getLevel() == AccessLevel.FullAccess;
    }

    @Override
    public boolean hasPartialAccess() {
        return access != null && access.getLevel() == AccessLevel.PartialAccess;
    }

    @Override
    public boolean isAllowed(String value) {
        return true;
    }
}
