/*
 * Gives typed access to an OptionsBundle for a video capture use case. The two option keys name
 * the video output and an encoder info mapper, and the accessors look them up with retrieveOption.
 */
package o;

import java.util.Objects;

public final class ConfigOptionProvider<T extends VideoOutput> implements UseCaseConfig<VideoCapture<T>>, InputFormatConfig, ReadableConfig {
    private final OptionsBundle config;

    public static final Config.Option<VideoOutput> VIDEO_OUTPUT =
            Config.Option.create("camerax.video.VideoCapture." +
                    "videoOutput", VideoOutput.class);

    public static final Config.Option<Mapper<EncoderConfig, EncoderInfo>> ENCODER_INFO =
            Config.Option.create(
                    "camerax.video.VideoCapture.videoEncoderInfoFinder", Mapper.class);

    public ConfigOptionProvider(OptionsBundle config) {
        this.config = config;
    }

    public T output() {
        // T is erased, so this cast is not checked here. A wrong VideoOutput subtype fails later,
        // at the caller.
        return (T) retrieveOption(VIDEO_OUTPUT);
    }


    public Mapper<EncoderConfig, EncoderInfo> encoderInfo() {
        // A null lookup result is turned into a NullPointerException here rather than returned.
        return Objects.requireNonNull(retrieveOption(ENCODER_INFO));
    }

    @Override
    public Config getConfig() {
        return config;
    }

    @Override
    public int getInputFormat() {
        return 34;
    }
}
