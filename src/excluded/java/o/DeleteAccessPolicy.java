package o;

import android.content.Context;

public class DeleteAccessPolicy implements AccessPolicy {
    private AccessRule policy;

    public DeleteAccessPolicy(Context context, String sdk) {
        this.policy = new AccessRuleProvider().getRule(context, AccessAction.Delete, sdk);
    }

    @Override
    public boolean hasNoAccess() {
        AccessRule rule = this.policy;
        return rule == null ? false : rule.getAccessLevel() == AccessLevel.NoAccess;
    }

    // Without a rule, full access is assumed.
    @Override
    public boolean hasFullAccess() {
        AccessRule rule = this.policy;
        return rule == null ? true : rule.getAccessLevel() == AccessLevel.FullAccess;
    }

    @Override
    public boolean hasPartialAccess() {
        AccessRule rule = this.policy;
        return rule == null ? false : rule.getAccessLevel() == AccessLevel.PartialAccess;
    }

    @Override
    public boolean isAllowed(String str) {
        return true;
    }
}
