/*
 * Answers permission questions for one named resource by building a new PermissionFilter from the
 * context and resource name on every call. It then takes the check for a given Permission and asks
 * whether it matches, partially matches or is absent. No state is kept between calls, so the
 * methods can be called in any order. Each method first passes the context to
 * Validator.checkNotNull.
 */
package o;

import android.content.Context;

public final class ActivitySearchActivity {
    /**
     * The Create, View and Update variants differ only in the Permission passed to filter, and
     * each tests propertyValue against that single check.
     */
    public final boolean matchesCreate(Context context, String resourceName, String propertyValue) {
        Validator.checkNotNull(context, "context");
        return new PermissionFilter(context, resourceName).filter(Permission.Create).matches(propertyValue);
    }

    public final boolean matchesView(Context context, String resourceName, String propertyValue) {
        Validator.checkNotNull(context, "context");
        return new PermissionFilter(context, resourceName).filter(Permission.View).matches(propertyValue);
    }

    public final boolean matchesUpdate(Context context, String resourceName, String propertyValue) {
        Validator.checkNotNull(context, "context");
        return new PermissionFilter(context, resourceName).filter(Permission.Update).matches(propertyValue);
    }

    /**
     * Uses filter rather than get on the Delete permission and returns the negation of that
     * check's isMatch.
     */
    public final boolean isAbsent(Context context, String resourceName) {
        Validator.checkNotNull(context, "context");
        return !new PermissionFilter(context, resourceName).filter(Permission.Delete).isMatch();
    }

    /**
     * True only if neither the Create check nor the View check reports isAbsent; no property value
     * plays any part.
     */
    public final boolean hasCreateAndViewAccess(Context context, String resourceName) {
        Validator.checkNotNull(context, "context");
        FilterBase<FilterCheck, Permission> filter = new PermissionFilter(context, resourceName);
        FilterCheck createFilter = filter.get(Permission.Create);
        FilterCheck viewFilter = filter.get(Permission.View);
        if (createFilter.isAbsent() || viewFilter.isAbsent()) {
            return false;
        }
        return true;
    }

    /**
     * Both the Update and View checks must match propertyValue, and if the Update check fails the
     * View check is never tested because && short-circuits.
     */
    public final boolean matches(Context context, String resourceName, String propertyValue) {
        Validator.checkNotNull(context, "context");
        FilterBase<FilterCheck, Permission> filter = new PermissionFilter(context, resourceName);
        FilterCheck updateFilter = filter.get(Permission.Update);
        FilterCheck viewFilter = filter.get(Permission.View);
        if (updateFilter.matches(propertyValue) && viewFilter.matches(propertyValue)) {
            return true;
        }
        return false;
    }

    /**
     * A full or partial match on the Update check is enough; isEnabled applies the same rule to
     * the View check.
     */
    public final boolean isFunctionEnabled(Context context, String resourceName) {
        Validator.checkNotNull(context, "context");
        FilterCheck filter = (FilterCheck) new PermissionFilter(context, resourceName).get(Permission.Update);
        if (filter.isMatch() || filter.isPartialMatch()) {
            return true;
        }
        return false;
    }

    public final boolean isEnabled(Context context, String resourceName) {
        Validator.checkNotNull(context, "context");
        FilterCheck filter = (FilterCheck) new PermissionFilter(context, resourceName).get(Permission.View);
        if (filter.isMatch() || filter.isPartialMatch()) {
            return true;
        }
        return false;
    }

    /**
     * The BulkUpdate check is fetched first, but the Update rule of isFunctionEnabled must pass
     * before that check is consulted.
     */
    public final boolean isBulkEditVisible(Context context, String resourceName) {
        Validator.checkNotNull(context, "context");
        FilterCheck filter = (FilterCheck) new PermissionFilter(context, resourceName).get(Permission.BulkUpdate);
        // This builds a second PermissionFilter for the same context and resource.
        if (!isFunctionEnabled(context, resourceName)) {
            return false;
        }
        if (filter.isMatch() || filter.isPartialMatch()) {
            return true;
        }
        return false;
    }
}
