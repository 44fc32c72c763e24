/*
 * Holds a crop's mode, aspect ratio, width and height, which only the package-private constructor
 * assigns and which expose only getters. Builder takes the ratio and width up front and defaults
 * mode to 1 and height to 0.
 */
package o;

import android.util.Rational;
import kotlin.jvm.internal.Intrinsics;

public final class CropItem{

    private int mode;
    private Rational aspectRatio;
    private int width;
    private int height;

    /**
     * Package-private, so code outside package o must go through Builder.
     */
    CropItem(int mode, Rational aspectRatio, int width, int height) {
        this.mode = mode;
        this.aspectRatio = aspectRatio;
        this.width = width;
        this.height = height;
    }

    public Rational getAspectRatio() {
        return this.aspectRatio;
    }

    public int getWidth() {
        return this.width;
    }

    public int getMode() {
        return this.mode;
    }

    public int getHeight() {
        return this.height;
    }

    public static final class Builder {

        private final Rational aspectRatio;
        private int mode = 1;
        private final int width;
        private int height = 0;

        public Builder(Rational aspectRatio, int width) {
            this.aspectRatio = aspectRatio;
            this.width = width;
        }

        public CropItem.Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public CropItem.Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public CropItem build() {
            // Throws with this message if the Builder received a null ratio; mode and height need
            // no check because they have defaults.
            Intrinsics.checkNotNull(this.aspectRatio, "The crop aspect ratio must be set.");
            return new CropItem(this.mode, this.aspectRatio, this.width, this.height);
        }
    }
}
