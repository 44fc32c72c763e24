/*
 * Rule that ignores the checked value and fails only while the attached time range's current time
 * is before its start; without a range it passes.
 */
package o;

public class LookupRule extends ValidationRule {
    private TimeRange timeRange;

    public LookupRule(String errorMessage) {
        super(errorMessage);
    }

    @Override
    String validate(String value) {
        if (this.timeRange == null) {
            return null;
        }
        // Equal times pass, so the error appears only strictly before the start.
        return this.timeRange.currentTime() < this.timeRange.getStartTime() ? this.errorMessage : null;
    }

    public void setTimeRange(TimeRange timeRange) {
        this.timeRange = timeRange;
    }

    @Override
    String validateAsync(String value) {
        return null;
    }
}
