/*
 * Answers access-level queries from the Delete-scheme entry looked up once at construction. With
 * no entry it reports full access and neither no nor partial access, and isAllowed accepts every
 * endpoint.
 */
package o;

import android.content.Context;

public class DeleteAccessPolicy implements AccessPolicy {
    private AccessEntry policy;

    public DeleteAccessPolicy(Context context, String sdk) {
        // A null entry is allowed; each level query then falls back to its default answer.
        this.policy = new AccessEntryFinder().findEntry(context, AccessScheme.Delete, sdk);
    }

    @Override
    public boolean hasNoAccess() {
        AccessEntry rule = this.policy;
        return rule == null ? false : rule.getLevel() == AccessLevel.NoAccess;
    }

    // Without a rule, full access is assumed.
    @Override
    public boolean hasFullAccess() {
        AccessEntry rule = this.policy;
        return rule == null ? true : rule.getLevel() == AccessLevel.FullAccess;
    }

    @Override
    public boolean hasPartialAccess() {
        AccessEntry rule = this.policy;
        return rule == null ? false : rule.getLevel() == AccessLevel.PartialAccess;
    }

    @Override
    public boolean isAllowed(String str) {
        return true;
    }
}
