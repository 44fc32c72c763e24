/*
 * Builds audio encoder settings on demand from a codec name, a format and an input configuration,
 * resolving the bitrate against the range the specification allows.
 */
package app;

import android.util.Range;

public final class AudioEncoderConfig implements ValueSupplier
{
    private final int channels;
    private final EncoderFormat format;
    private final String codecName;
    private final AudioSpecification rangeProvider;
    private final AudioInput.Settings config;
    
    @Override
    public Object get() {
        return this.build();
    }
    
    public AudioEncoderConfig(final String codecName, final int channels, final EncoderFormat format, final AudioSpecification rangeProvider, final AudioInput.Settings config) {
        this.codecName = codecName;
        this.channels = channels;
        this.format = format;
        this.rangeProvider = rangeProvider;
        this.config = config;
    }
    
    /**
     * Channel count and sample rate come from the input configuration, while the separate channels
     * value is passed through as given; the bitrate comes from fixed values, those two inputs and
     * the supported range.
     */
    public EncoderSettings build() {
        final Range<Integer> range = this.rangeProvider.getBitrateRange();
        DebugLog.debug("AudioEncCfgDefaultRslvr", "Using fallback AUDIO bitrate");
        final int bitrate = AudioBitrates.resolve(156000, this.config.getChannelCount(), 2, this.config.getSampleRate(), 48000, range);
        return EncoderSettings.builder().setCodecName(this.codecName).setChannels(this.channels).setFormat(this.format).setChannelCount(this.config.getChannelCount()).setSampleRate(this.config.getSampleRate()).setBitrate(bitrate).build();
    }
}
