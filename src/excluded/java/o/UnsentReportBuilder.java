/*
 * Builds an UnsentReport from its DEFAULT_INSTANCE through chained setters and clearers for its
 * name, description, timestamp and value. Each method calls updateVisuals from AbstractBuilder
 * before changing this.instance, then returns this, so calls chain as setName(n).setTimestamp(t).
 */
package o;

public final class UnsentReportBuilder extends AbstractBuilder {
    /**
     * Hands UnsentReport.DEFAULT_INSTANCE to AbstractBuilder as the starting report; the
     * package-private constructor below delegates here.
     */
    private UnsentReportBuilder() {
        super(UnsentReport.DEFAULT_INSTANCE);
    }

    // Package-private constructor; the argument is not used.
    UnsentReportBuilder(ExecutorTask executorTask) {
        this();
    }

    public final UnsentReportBuilder setDoubleValue(double d) {
        updateVisuals();
        ((UnsentReport) this.instance).setDoubleValue(d);
        return this;
    }

    public final UnsentReportBuilder setLongValue(long j) {
        updateVisuals();
        ((UnsentReport) this.instance).setLongValue(j);
        return this;
    }

    public final UnsentReportBuilder clearValue() {
        updateVisuals();
        ((UnsentReport) this.instance).clearValue();
        return this;
    }

    /**
     * The string goes straight to UnsentReport.setName; this builder adds no check for null or
     * empty names.
     */
    public final UnsentReportBuilder setName(String str) {
        updateVisuals();
        ((UnsentReport) this.instance).setName(str);
        return this;
    }

    public final UnsentReportBuilder clearName() {
        updateVisuals();
        ((UnsentReport) this.instance).clearName();
        return this;
    }

    public final UnsentReportBuilder clearDescription() {
        updateVisuals();
        ((UnsentReport) this.instance).clearDescription();
        return this;
    }

    /**
     * The long is passed through unchanged, with no range or unit check in this builder.
     */
    public final UnsentReportBuilder setTimestamp(long j) {
        updateVisuals();
        ((UnsentReport) this.instance).setTimestamp(j);
        return this;
    }

    public final UnsentReportBuilder setDescription(String str) {
        updateVisuals();
        ((UnsentReport) this.instance).setDescription(str);
        return this;
    }
}
