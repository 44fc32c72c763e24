/*
 * Adapts the platform's MediaCodecInfo.VideoCapabilities to the VideoCodecInfo interface. create
 * finds the codec info for the encoder settings through findCodecInfo and wraps it together with
 * the settings' MIME type. Size and alignment queries pass straight through to the platform
 * object. The queries for one dimension given the other report any failure as an
 * IllegalArgumentException.
 */
package o;

import android.media.MediaCodecInfo;
import android.util.Range;

import androidx.camera.video.internal.encoder.InvalidConfigException;

import java.util.Objects;

public class VideoCapabilitiesWrapper extends CodecInfoBase implements VideoCodecInfo {
    private final MediaCodecInfo.VideoCapabilities capabilities;

    public static VideoCapabilitiesWrapper create(EncoderSettings receiver) throws InvalidConfigException {
        MediaCodecInfo info = findCodecInfo(receiver);
        return new VideoCapabilitiesWrapper(info, receiver.getMimeType());
    }

    VideoCapabilitiesWrapper(MediaCodecInfo mediaCodecInfo, String mimeType) throws InvalidConfigException {
        super(mediaCodecInfo, mimeType);
        // Objects.requireNonNull throws a NullPointerException when the codec info has no video
        // capabilities.
        this.capabilities = Objects.requireNonNull(this.codecInfo.getVideoCapabilities());
    }

    @Override
    public Range<Integer> getSupportedWidths() {
        return this.capabilities.getSupportedWidths();
    }

    @Override
    public Range<Integer> getSupportedHeights() {
        return this.capabilities.getSupportedHeights();
    }

    /**
     * Gives the width range valid for the given height; the platform throws for heights it does
     * not support, and callers receive any throwable here as an IllegalArgumentException.
     */
    @Override
    public Range<Integer> getSupportedWidthsFor(int i) {
        try {
            return this.capabilities.getSupportedWidthsFor(i);
        } catch (Throwable th) {
            throw toIllegalArgumentException(th);
        }
    }

    @Override
    public Range<Integer> getSupportedHeightsFor(int i) {
        try {
            return this.capabilities.getSupportedHeightsFor(i);
        } catch (Throwable th) {
            throw toIllegalArgumentException(th);
        }
    }

    @Override
    public int getWidthAlignment() {
        return this.capabilities.getWidthAlignment();
    }

    @Override
    public int getHeightAlignment() {
        return this.capabilities.getHeightAlignment();
    }

    /**
     * An existing IllegalArgumentException passes through as it is; anything else, even an Error,
     * is wrapped as the cause.
     */
    private static IllegalArgumentException toIllegalArgumentException(Throwable th) {
        return th instanceof IllegalArgumentException ? (IllegalArgumentException) th : new IllegalArgumentException(th);
    }
}
