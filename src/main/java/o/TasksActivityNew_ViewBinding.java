/*
 * Runs the same access checks as TasksActivityNew, but for the BulkUpdate scheme, with the entry
 * fetched once from AccessEntryFinder at construction. A null entry means full access and allows
 * every schema. Otherwise the level decides, and at any other level the entry's rule items list
 * the names that are refused.
 */
package o;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class TasksActivityNew_ViewBinding implements AccessPolicy {
    private final AccessEntry policy;

    public TasksActivityNew_ViewBinding(Context context, String schema) {
        // checkNotNullParameter throws at once if context is null, before any lookup runs.
        Intrinsics.checkNotNullParameter(context, "context");
        this.policy = new AccessEntryFinder().findEntry(context, AccessScheme.BulkUpdate, schema);
    }

    @Override
    public boolean hasNoAccess() {
        AccessEntry accessPolicy = this.policy;
        return accessPolicy != null && accessPolicy.getLevel() == AccessLevel.NoAccess;
    }

    @Override
    public boolean hasFullAccess() {
        AccessEntry accessPolicy = this.policy;
        return accessPolicy == null || accessPolicy.getLevel() == AccessLevel.FullAccess;
    }

    @Override
    public boolean hasPartialAccess() {
        AccessEntry accessPolicy = this.policy;
        return accessPolicy != null && accessPolicy.getLevel() == AccessLevel.PartialAccess;
    }

    @Override
    public boolean isAllowed(String schemaName) {
        Intrinsics.checkNotNullParameter(schemaName, "schemaName");
        if (this.policy == null) {
            return true;
        }
        if (hasFullAccess()) {
            return true;
        }
        if (hasNoAccess()) {
            return false;
        }
        AccessValues rules = this.policy.getRules();
        // For example, items ["Notes"] refuse "Notes" and allow "Tasks", and null or empty items
        // allow every name.
        if (rules == null || rules.getItems() == null || rules.getItems().size() == 0 || !this.policy.getRules().getItems().contains(schemaName)) {
            return true;
        }
        return false;
    }
}
