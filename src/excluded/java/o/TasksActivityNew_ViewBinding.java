package o;

import android.content.Context;

public final class TasksActivityNew_ViewBinding implements AuthenticationProvider {
    private final AccessPolicy policy;

    public TasksActivityNew_ViewBinding(Context context, String schema) {
        licenseKey.extraCallback(context, "context");
        this.policy = new PolicyFactory().create(context, AuthenticationScheme.BulkUpdate, schema);
    }

    @Override
    public boolean hasNoAccess() {
        AccessPolicy accessPolicy = this.policy;
        return accessPolicy != null && accessPolicy.getAccess() == AuthorizationLevel.NoAccess;
    }

    @Override
    public boolean hasFullAccess() {
        AccessPolicy accessPolicy = this.policy;
        return accessPolicy == null || accessPolicy.getAccess() == AuthorizationLevel.FullAccess;
    }

    @Override
    public boolean hasPartialAccess() {
        AccessPolicy accessPolicy = this.policy;
        return accessPolicy != null && accessPolicy.getAccess() == AuthorizationLevel.PartialAccess;
    }

    @Override
    public boolean isAllowed(String schemaName) {
        licenseKey.extraCallback(schemaName, "schemaName");
        if (this.policy == null) {
            return true;
        }
        if (hasFullAccess()) {
            return true;
        }
        if (hasNoAccess()) {
            return false;
        }
        Rule rules = this.policy.getRules();
        if (rules == null || rules.getNames() == null || rules.getNames().size() == 0 || !this.policy.getRules().getNames().contains(schemaName)) {
            return true;
        }
        return false;
    }
}
