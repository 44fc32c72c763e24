/*
 * Collects telemetry fields through chained setters that each return the same builder. build then
 * hands the builder itself to TelemetryEntry, which receives the values from it.
 */
package core;

/**
 * Builder for {@link TelemetryEntry} instances.
 */
public class TelemetryMap {
    /**
     * Boxed fields stay null until set. The double setters box their argument, while setTotal
     * accepts a Double that may be null.
     */
    public Double mAmount;
    public String mName;
    public Double mRate;
    public Double mTotal;
    public String mLabel;
    public Integer mCount;

    public TelemetryMap setName(String name) {
        mName = name;
        return this;
    }

    public TelemetryMap setAmount(double amount) {
        mAmount = amount;
        return this;
    }

    public TelemetryMap setRate(double rate) {
        mRate = rate;
        return this;
    }

    public TelemetryMap setTotal(Double mTotal) {
        this.mTotal = mTotal;
        return this;
    }

    public TelemetryMap setLabel(String mLabel) {
        this.mLabel = mLabel;
        return this;
    }

    public TelemetryEntry build() {
        return new TelemetryEntry(this);
    }
}
