/*
 * Immutable value that holds a session id, category, optional subcategory and action for one
 * performance metric. equals, hashCode and toString all cover the four fields, so metrics with
 * equal fields compare equal and hash alike.
 */
package o;

public final class PerformanceMetric {
    private final String sessionId;
    private final MetricCategory categoryProperty;
    private final MetricSubCategory subCategoryProperty;
    private final MetricAction actionProperty;

    /**
     * sessionId, categoryProperty and actionProperty are checked for null; subCategoryProperty may
     * be null.
     */
    public PerformanceMetric(String sessionId, MetricCategory categoryProperty, MetricSubCategory subCategoryProperty, MetricAction actionProperty) {
        NullChecks.checkParameter(sessionId, "sessionId");
        NullChecks.checkParameter(categoryProperty, "categoryProperty");
        NullChecks.checkParameter(actionProperty, "actionProperty");
        this.sessionId = sessionId;
        this.categoryProperty = categoryProperty;
        this.subCategoryProperty = subCategoryProperty;
        this.actionProperty = actionProperty;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final MetricCategory getCategory() {
        return this.categoryProperty;
    }

    public final MetricSubCategory getSubCategory() {
        return this.subCategoryProperty;
    }

    public final MetricAction getAction() {
        return this.actionProperty;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PerformanceMetric)) {
            return false;
        }
        PerformanceMetric performanceMetric = (PerformanceMetric) other;
        // Fields are compared in declaration order with null-aware equality, so two metrics that
        // both lack a subcategory still match.
        if (!NullChecks.areEqual((Object) this.sessionId, (Object) performanceMetric.sessionId)) {
            return false;
        }
        if (!NullChecks.areEqual(this.categoryProperty, performanceMetric.categoryProperty)) {
            return false;
        }
        if (!NullChecks.areEqual(this.subCategoryProperty, performanceMetric.subCategoryProperty)) {
            return false;
        }
        if (!NullChecks.areEqual(this.actionProperty, performanceMetric.actionProperty)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The required fields are hashed directly because the constructor rejects null for them;
        // only the subcategory needs a null check, and it contributes 0 when absent.
        int hashCode = this.sessionId.hashCode();
        int hashCode2 = this.categoryProperty.hashCode();
        MetricSubCategory metricSubCategory = this.subCategoryProperty;
        // Folds with multiplier 31: for field hashes a, b, c, d the result is
        // ((a*31+b)*31+c)*31+d, so a=1, b=2, no subcategory and d=3 give ((31+2)*31+0)*31+3 =
        // 31716, with int overflow wrapping.
        return (((((hashCode * 31) + hashCode2) * 31) + (metricSubCategory == null ? 0 : metricSubCategory.hashCode())) * 31) + this.actionProperty.hashCode();
    }

    @Override
    public String toString() {
        return "PerformanceMetric(sessionId=" + this.sessionId + ", categoryProperty=" + this.categoryProperty + ", subCategoryProperty=" + this.subCategoryProperty + ", actionProperty=" + this.actionProperty + ')';
    }
}
