/*
 * Holds the settings for a compression run: source and destination paths, a file name, scale,
 * frame rate, an enabled flag and a quality of type acquireTokenSilently. Instances come either
 * from Builder.build() or from a Parcel through CREATOR. Both paths start from the no-argument
 * constructor's defaults of scale 1, frame rate 15 and quality LOW, then overwrite fields. A
 * Parcel is read back by position, so writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package com.brilerel.app.compressor;

import android.os.Parcel;
import android.os.Parcelable;

import o.acquireTokenSilently;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CompressorConfiguration implements Parcelable {
    /**
     * Android finds this public static field by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator CREATOR = new Creator(null);
    private String sourcePath;
    private int scale;
    private String destinationPath;
    private int frameRate;
    private boolean enabled;
    private acquireTokenSilently quality;
    private String fileName;

    public final boolean isEnabled() {
        return this.enabled;
    }

    public CompressorConfiguration() {
        this.scale = 1;
        this.frameRate = 15;
        this.quality = acquireTokenSilently.LOW;
    }

    public final String getSourcePath() {
        return this.sourcePath;
    }

    public final String getDestinationPath() {
        return this.destinationPath;
    }

    public final int getScale() {
        return this.scale;
    }

    public final int getFrameRate() {
        return this.frameRate;
    }

    public final acquireTokenSilently getQuality() {
        return this.quality;
    }

    public CompressorConfiguration(Parcel parcel) {
        // Calling this() first means that any field the parcel does not carry, such as quality,
        // keeps its default of LOW.
        this();
        this.sourcePath = parcel.readString();
        this.destinationPath = parcel.readString();
        this.fileName = parcel.readString();
        this.scale = parcel.readInt();
        this.frameRate = parcel.readInt();
        // Any non-zero byte reads as true, while writeToParcel only ever writes 1 or 0.
        this.enabled = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument i is unused, and the order must match the reading constructor: three
        // strings, two ints, then one byte.
        parcel.writeString(this.sourcePath);
        parcel.writeString(this.destinationPath);
        parcel.writeString(this.fileName);
        parcel.writeInt(this.scale);
        parcel.writeInt(this.frameRate);
        parcel.writeByte(this.enabled ? (byte) 1 : 0);
    }

    /**
     * Copies every builder field, so a builder with no setter calls yields scale 1, frame rate 15,
     * quality LOW and enabled false.
     */
    private CompressorConfiguration(Builder builder) {
        this();
        this.sourcePath = builder.getSourcePath();
        this.frameRate = builder.getFrameRate();
        this.quality = builder.getQuality();
        this.fileName = builder.getFileName();
        this.enabled = builder.isEnabled();
        this.scale = builder.getScale();
        this.destinationPath = builder.getDestinationPath();
    }

    /**
     * The marker argument is ignored, since build() passes null and this constructor just
     * delegates to the private one.
     */
    public CompressorConfiguration(Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    public static final class Creator implements Parcelable.Creator {
        private Creator() {
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            // create returns the typed CompressorConfiguration, and this interface method hands it
            // back as Object.
            return create(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return createArray(size);
        }

        public CompressorConfiguration create(Parcel parcel) {
            return new CompressorConfiguration(parcel);
        }

        public CompressorConfiguration[] createArray(int size) {
            return new CompressorConfiguration[size];
        }
    }

    /**
     * A fluent builder in which each setter stores its value and returns the same Builder so calls
     * can chain. Each build() copies the current values into a new configuration.
     */
    public static final class Builder {
        private boolean enabled;
        private String fileName;
        private String destinationPath;
        private String sourcePath;
        private int scale = 1;
        private int frameRate = 15;
        private acquireTokenSilently quality = acquireTokenSilently.LOW;

        public final String getSourcePath() {
            return this.sourcePath;
        }

        public final String getDestinationPath() {
            return this.destinationPath;
        }

        public final String getFileName() {
            return this.fileName;
        }

        public final int getScale() {
            return this.scale;
        }

        public final int getFrameRate() {
            return this.frameRate;
        }

        public final acquireTokenSilently getQuality() {
            return this.quality;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }

        public final Builder setSourcePath(String sourcePath) {
            this.sourcePath = sourcePath;
            return this;
        }

        public final Builder setDestinationPath(String destinationPath) {
            this.destinationPath = destinationPath;
            return this;
        }

        public final Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public final Builder setScale(int scale) {
            this.scale = scale;
            return this;
        }

        public final Builder setFrameRate(int frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public final CompressorConfiguration build() {
            return new CompressorConfiguration(this, null);
        }
    }
}
