/*
 * Answers access questions under the Delete scheme from the provider's access level, except that
 * isAllowed, under partial access, treats the rule's value list as a deny list. With no provider,
 * hasNoAccess, hasFullAccess and hasPartialAccess return false while isAllowed returns true.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

public final class DayPlanTaskFilterActivity_ViewBinding implements BaseHarvestable {

    private AccessProvider accessProvider;

    @Override
    public boolean hasNoAccess() {
        return ((this.accessProvider == null ? null : this.accessProvider.getAccessLevel()) == AccessLevel.NoAccess);
    }

    @Override
    public boolean hasFullAccess() {
        return ((this.accessProvider == null ? null : this.accessProvider.getAccessLevel()) == AccessLevel.FullAccess);
    }

    @Override
    public boolean isAllowed(String value) {

        AccessRule rule;

        List<String> values;

        boolean fullAccess;

        // An empty or null value is allowed before any access check.
        if (TextUtils.isEmpty(value)) {
            return true;
        }

        fullAccess = this.hasFullAccess();

        if (fullAccess) {
            return true;
        }

        if (this.hasNoAccess()) {
            return false;
        }

        rule = this.accessProvider == null ? null : this.accessProvider.getRule();

        values = rule == null ? null : rule.getValues();

        // A missing rule or value list allows every value that gets this far.
        if (values == null) {
            return true;
        }

        // Example: values ["a", "b"] deny "b" and allow "c".
        return !values.contains(value);
    }

    @Override
    public boolean hasPartialAccess() {

        AccessProvider provider = this.accessProvider;

        if (provider == null) {
            return false;
        }

        return (provider.getAccessLevel() == AccessLevel.PartialAccess);
    }

    public DayPlanTaskFilterActivity_ViewBinding(Context context, String key) {

        Preconditions.checkNotNull(context, "context");

        // The key is passed to the factory but not kept.
        this.accessProvider =
                CustomTabListFragment_ViewBinding.INSTANCE.create(
                        context,
                        key,
                        AuthScheme.Delete);
    }
}
