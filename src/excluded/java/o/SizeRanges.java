package o;

import android.util.Range;

import java.util.Arrays;

/**
 * Abstract value type holding a size selector, width and height ranges and a frame rate.
 * SizeRangesImpl supplies the concrete builder, and create() hands out one preset with the
 * defaults.
 */
public abstract class SizeRanges {

    // Both ranges start unbounded.
    public static final Range<Integer> WIDTH_RANGE = new Range<>(0, Integer.MAX_VALUE);
    public static final Range<Integer> HEIGHT_RANGE = new Range<>(0, Integer.MAX_VALUE);
    /**
     * Set once in the static block below, after the two ranges above have been initialised.
     */
    public static final SizeSelector SUPPORTED_SIZES;

    static {
        Resolution uhd = Resolution.UHD, hd = Resolution.HD, sd = Resolution.SD;

        // The list is passed in the order UHD, HD, SD, and UHD is also given as the fallback.
        SUPPORTED_SIZES = SizeSelector.fromOrderedList(Arrays.asList(uhd, hd, sd),
                SizeFallback.of(uhd));
    }

    /**
     * Package-private, so only classes in package o can subclass it.
     */
    SizeRanges() {}

    /**
     * Package-private like setFrameRate, so only code in package o can read or change the frame
     * rate. create() starts it at -1.
     */
    abstract int frameRate();

    public abstract SizeSelector sizes();

    public abstract Range<Integer> width();

    public abstract Range<Integer> height();

    public abstract Builder builder();

    /**
     * Creates a {@code SizeRanges.Builder} with the default sizes, unbounded ranges and a frame rate of -1.
     *
     * @return a {@code SizeRanges.Builder}
     */
    public static Builder create() {
        // The builder is returned unbuilt, so a caller can replace any of the four values before
        // calling build().
        return new SizeRangesImpl.Builder().setSizes(SUPPORTED_SIZES)
                .setWidthRange(WIDTH_RANGE)
                .setHeightRange(HEIGHT_RANGE)
                .setFrameRate(-1);
    }

    public abstract static class Builder {

        Builder() {}

        abstract Builder setFrameRate(int frameRate);

        public abstract Builder setWidthRange(Range<Integer> range);

        public abstract Builder setHeightRange(Range<Integer> range);

        public abstract Builder setSizes(SizeSelector sizes);

        public abstract SizeRanges build();
    }
}
