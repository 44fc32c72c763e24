/*
 * Represents a width-to-height ratio kept in lowest terms, with instances shared through a
 * two-level cache keyed by reduced width and then reduced height. Because of reduces before
 * looking up, of(8, 6) and of(4, 3) return the same object. Parsing from text, reading from a
 * Parcel and reverse all go through of, so they use the same cache. Ordering compares the ratios
 * as floats, while equality and hashing use the reduced integers.
 */
package com.brilerel.app.camera;

import android.os.Parcel;
import android.os.Parcelable;

import android.util.Size;

import androidx.collection.SparseArrayCompat;

/**
 * Immutable class for describing proportional relationship between width and height.
 */
@SuppressWarnings("WeakerAccess")
public class AspectRatio implements Comparable<AspectRatio>, Parcelable {

    public static final Parcelable.Creator<AspectRatio> CREATOR
            = new Parcelable.Creator<AspectRatio>() {

        @Override
        public AspectRatio createFromParcel(Parcel source) {
            int width = source.readInt();
            int height = source.readInt();
            return AspectRatio.of(width, height);
        }

        @Override
        public AspectRatio[] newArray(int size) {
            return new AspectRatio[size];
        }
    };

    private final int width;
    private final int height;

    /**
     * The outer key is the reduced width and the inner key the reduced height; entries are added
     * on first request and never removed.
     */
    private static final SparseArrayCompat<SparseArrayCompat<AspectRatio>> CACHE
            = new SparseArrayCompat<>(16);

    private AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Divides both sides by their greatest common divisor before the lookup, so 1920x1080, with
     * gcd 120, becomes 16:9. of(0, 0) throws ArithmeticException because the gcd is 0, while of(0,
     * 5) reduces to 0:1.
     */
    public static AspectRatio of(int width, int height) {
        int gcd = gcd(width, height);
        width /= gcd;
        height /= gcd;

        SparseArrayCompat<AspectRatio> arrayWidth = CACHE.get(width);
        AspectRatio ratio;
        if (arrayWidth == null) {
            ratio = new AspectRatio(width, height);
            arrayWidth = new SparseArrayCompat<>();
            arrayWidth.put(height, ratio);
            CACHE.put(width, arrayWidth);
        } else {
            ratio = arrayWidth.get(height);
            if (ratio == null) {
                ratio = new AspectRatio(width, height);
                arrayWidth.put(height, ratio);
            }
        }
        return ratio;
    }

    /**
     * Parses a string that represents an aspect ratio.
     *
     * @param ratio A string of the form {@code "width:height"}, such as {@code "4:3"}.
     * @return The {@link AspectRatio}.
     * @throws IllegalArgumentException when the given string is not a valid aspect ratio string.
     */
    @SuppressWarnings("unused")
    public static AspectRatio parse(String ratio) {
        // Splits at the first colon, so any second colon stays in the height text: "4:3:1" gives
        // height text "3:1", parseInt fails, and the failure comes back as
        // IllegalArgumentException.
        int position = ratio.indexOf(':');
        if (position == -1) {
            throw new IllegalArgumentException("Malformed aspect ratio: " + ratio);
        }
        try {
            int width = Integer.parseInt(ratio.substring(0, position));
            int height = Integer.parseInt(ratio.substring(position + 1));
            return AspectRatio.of(width, height);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Malformed aspect ratio: " + ratio, e);
        }
    }

    /**
     * Euclid's algorithm by remainders: for 1920 and 1080, b goes through 840, 240, 120 and then
     * 0, and the method returns 120.
     */
    private static int gcd(int a, int b) {
        while (b != 0) {
            int c = b;
            b = a % b;
            a = c;
        }
        return a;
    }

    @SuppressWarnings("WeakerAccess")
    public int getWidth() {
        return width;
    }

    @SuppressWarnings("WeakerAccess")
    public int getHeight() {
        return height;
    }

    /**
     * Reduces the size the same way of does, so a 1280x720 size matches 16:9.
     */
    public boolean matches(Size size) {
        int gcd = gcd(size.getWidth(), size.getHeight());
        int x = size.getWidth() / gcd;
        int y = size.getHeight() / gcd;
        return width == x && height == y;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof AspectRatio) {
            AspectRatio ratio = (AspectRatio) obj;
            return width == ratio.width && height == ratio.height;
        }
        return false;
    }

    @Override
    public String toString() {
        return width + ":" + height;
    }

    public float toFloat() {
        // The division is done in float, so a 1:0 ratio gives infinity instead of throwing.
        return (float) width / height;
    }

    @Override
    public int hashCode() {
        // assuming most sizes are <2^16, doing a rotate will give us perfect hashing
        return height ^ ((width << (Integer.SIZE / 2)) | (width >>> (Integer.SIZE / 2)));
    }

    @Override
    public int compareTo(AspectRatio another) {
        // Unequal ratios are ordered by float value, so 4:3 (about 1.33) sorts before 16:9 (about
        // 1.78).
        if (equals(another)) {
            return 0;
        } else if (toFloat() - another.toFloat() > 0) {
            return 1;
        } else {
            return -1;
        }
    }

    /**
     * Returns the inverse of this aspect ratio.
     *
     * @return The inverse of this aspect ratio.
     */
    public AspectRatio reverse() {
        return AspectRatio.of(height, width);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes width and then height, the order createFromParcel reads them back in.
        dest.writeInt(width);
        dest.writeInt(height);
    }
}
