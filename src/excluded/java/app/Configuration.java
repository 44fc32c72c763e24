/*
 * Holds video output settings: a quality level, whether a minimum bitrate check applies, an
 * optional bitrate, whether audio is dropped, whether the original resolution is kept, and an
 * optional target height and width. The class has no setters, so values are fixed once a
 * constructor has run. The masked constructor swaps in a default for each set bit, and the
 * no-argument constructor sets every bit. equals and hashCode cover the same seven fields, so
 * equal configurations produce equal hashes.
 */
package app;

import o.licenseKey;
import o.startApplicationLicense;

public final class Configuration {
    private boolean disableAudio;
    private final boolean keepOriginalResolution;
    private Double videoHeight;
    private Double videoWidth;
    private boolean minBitrateCheck;
    private Integer videoBitrate;
    private VideoQuality quality;

    public Configuration(VideoQuality quality, boolean minBitrateCheck, Integer videoBitrate, boolean disableAudio, boolean keepOriginalResolution, Double videoHeight, Double videoWidth) {
        this.quality = quality;
        this.minBitrateCheck = minBitrateCheck;
        this.videoBitrate = videoBitrate;
        this.disableAudio = disableAudio;
        this.keepOriginalResolution = keepOriginalResolution;
        this.videoHeight = videoHeight;
        this.videoWidth = videoWidth;
    }

    /**
     * Each mask bit replaces one argument with its default, from bit 1 for quality through bit
     * 0x40 for videoWidth. For example, mask 5 (bits 1 and 4) yields quality MEDIUM and
     * videoBitrate null, and every other value comes from the arguments.
     */
    public /* synthetic */ Configuration(VideoQuality quality, boolean minBitrateCheck, Integer videoBitrate, boolean disableAudio, boolean keepOriginalResolution, Double videoHeight, Double videoWidth, int mask, startApplicationLicense marker) {
        this((mask & 1) != 0 ? VideoQuality.MEDIUM : quality,
                (mask & 2) != 0 ? true : minBitrateCheck,
                (mask & 4) != 0 ? null : videoBitrate,
                (mask & 8) != 0 ? false : disableAudio,
                (mask & 0x10) != 0 ? false : keepOriginalResolution,
                (mask & 0x20) != 0 ? null : videoHeight,
                (mask & 0x40) != 0 ? null : videoWidth);
    }

    public final boolean isMinBitrateCheckEnabled() {
        return this.minBitrateCheck;
    }

    public final boolean isDisableAudio() {
        return this.disableAudio;
    }

    public final boolean isKeepOriginalResolution() {
        return this.keepOriginalResolution;
    }

    public final Double getVideoHeight() {
        return this.videoHeight;
    }

    public final Double getVideoWidth() {
        return this.videoWidth;
    }

    /**
     * Mask 127 sets all seven bits, so every argument here is replaced: MEDIUM quality, minimum
     * bitrate check on, audio and original resolution off, and bitrate, height and width null.
     */
    public Configuration() {
        this(null, false, null, false, false, null, null, 127, null);
    }

    @Override
    public String toString() {
        return "Configuration(quality=" + this.quality + ", isMinBitrateCheckEnabled=" + this.minBitrateCheck + ", videoBitrate=" + this.videoBitrate + ", disableAudio=" + this.disableAudio + ", keepOriginalResolution=" + this.keepOriginalResolution + ", videoHeight=" + this.videoHeight + ", videoWidth=" + this.videoWidth + ")";
    }

    @Override
    public int hashCode() {
        // quality is dereferenced directly, so a configuration built through the seven-argument
        // constructor with a null quality throws here.
        int qualityHash = this.quality.hashCode();
        int minBitrateHash = this.minBitrateCheck ? 1 : 0;
        Integer bitrate = this.videoBitrate;
        int disableAudioHash = this.disableAudio ? 1 : 0;
        int keepResolutionHash = this.keepOriginalResolution ? 1 : 0;
        Double height = this.videoHeight;
        Double width = this.videoWidth;
        // Folds the fields in declaration order with the usual multiplier of 31. Booleans count as
        // 1 or 0, and null boxed values count as 0.
        return (((((qualityHash * 31 + minBitrateHash) * 31 + (bitrate == null ? 0 : bitrate.hashCode())) * 31 + disableAudioHash) * 31 + keepResolutionHash) * 31 + (height == null ? 0 : height.hashCode())) * 31 + (width != null ? width.hashCode() : 0);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Configuration)) {
            return false;
        }
        Configuration other = (Configuration) object;
        // quality and the primitive flags are compared with ==, while the three nullable boxed
        // fields are compared through licenseKey.extraCallbackWithResult.
        return this.quality == other.quality && this.minBitrateCheck == other.minBitrateCheck && licenseKey.extraCallbackWithResult(this.videoBitrate, other.videoBitrate) && this.disableAudio == other.disableAudio && this.keepOriginalResolution == other.keepOriginalResolution && licenseKey.extraCallbackWithResult(this.videoHeight, other.videoHeight) && licenseKey.extraCallbackWithResult(this.videoWidth, other.videoWidth);
    }
}
