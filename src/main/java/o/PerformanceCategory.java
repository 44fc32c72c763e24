/*
 * Lists the tracked areas; each label prefixes PerformanceTracker's session keys, so FORMS gives
 * "DynamicForm".
 */
package o;

public enum PerformanceCategory {
    FORMS("DynamicForm"),
    CUSTOM_DASHBOARD("CustomDashboard");

    private final String category;

    PerformanceCategory(final String category) {
        this.category = category;
    }

    public final String getCategory() {
        return this.category;
    }
}
