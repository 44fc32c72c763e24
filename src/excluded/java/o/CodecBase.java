package o;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;

import androidx.camera.video.internal.encoder.InvalidConfigException;

import java.util.Objects;

/** Base class of {@link MediaCodec} based components. */
abstract public class CodecBase implements CodecSpec {

    protected final MediaCodecInfo.CodecCapabilities capabilities;

    private final MediaCodecInfo codecInfo;

    /**
     * Creates a CodecBase instance by given codec information and look up capabilities from the
     * codec info.
     *
     * @param codecInfo codec information
     * @param mime mime type of the codec
     * @throws InvalidConfigException if the mime type is not a supported codec type.
     */
    CodecBase(MediaCodecInfo codecInfo, String mime)
            throws InvalidConfigException {
        // A missing capabilities result (null) and any runtime failure from the lookup both become
        // InvalidConfigException, so construction never leaves capabilities null.
        this.codecInfo = codecInfo;
        try {
            capabilities = Objects.requireNonNull(codecInfo.getCapabilitiesForType(mime));
        } catch (RuntimeException e) {
            throw new InvalidConfigException("Unable to get CodecCapabilities for mime: " + mime, e);
        }
    }

    /**
     * Returns the MediaCodecInfo of a {@link MediaCodec} created for the given configurator.
     *
     * @param configurator used to configure the MediaCodec
     * @return MediaCodecInfo
     */
    static MediaCodecInfo findCodecInfo(Slot configurator) throws InvalidConfigException {
        // A real codec is created only to read its info. It is released right away so it does not
        // hold codec resources, and the returned info stays usable afterwards.
        MediaCodec codec = new CodecFactory().createByType(configurator.getMimeType());
        MediaCodecInfo codecInfo = codec.getCodecInfo();
        codec.release();
        return codecInfo;
    }

}
