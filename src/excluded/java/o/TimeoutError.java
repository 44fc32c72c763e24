/*
 * A tracked condition that applies only to job specs whose constraints report required, and passes
 * when the tracked Boolean value is false.
 */
package o;

public final class TimeoutError extends TrackedCondition {
    @Override
    public boolean checkValue(Object value) {
        // A null value or a non-Boolean throws when cast or unboxed.
        return negate(((Boolean)value).booleanValue());
    }

    public TimeoutError(Registry$NoSourceEncoderAvailableException tracker) {
        super(tracker);
        NullChecks.checkNotNull(tracker, "tracker");
    }

    @Override
    public boolean appliesTo(JobSpec spec) {
        NullChecks.checkNotNull(spec, "workSpec");
        return spec.constraints.isRequired();
    }

    public boolean negate(boolean value) {
        return !value;
    }
}
