/*
 * Holds an immutable pair of long bounds made through Builder; any bound left unset stays 0.
 */
package o;

public final class Range {
    private static final Range DEFAULT = builder().build();

    private final long min;
    private final long max;

    public long getMin() {
        return min;
    }

    public long getMax() {
        return max;
    }

    Range(long min, long max) {
        this.min = min;
        this.max = max;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private long min = 0L;
        private long max = 0L;

        Builder() {
        }

        public Builder setMin(long min) {
            this.min = min;
            return this;
        }

        public Builder setMax(long max) {
            this.max = max;
            return this;
        }

        /**
         * The bounds are passed on exactly as set; for example, builder().setMax(10).build() gives
         * min 0 and max 10.
         */
        public Range build() {
            return new Range(min, max);
        }
    }
}
