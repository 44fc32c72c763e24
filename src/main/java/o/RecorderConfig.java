package o;

import android.media.MediaRecorder;

/**
 * What a recorder records: the microphone, as AAC in an MPEG-4 file at the given path.
 */
public class RecorderConfig {
    private final String outputFilePath;

    private RecorderConfig(Builder builder) {
        this.outputFilePath = builder.outputFilePath;
    }

    public int getAudioSource() {
        return MediaRecorder.AudioSource.MIC;
    }

    public int getOutputFormat() {
        return MediaRecorder.OutputFormat.MPEG_4;
    }

    public String getOutputFile() {
        return outputFilePath;
    }

    public int getAudioEncoder() {
        return MediaRecorder.AudioEncoder.AAC;
    }

    public static class Builder {
        private String outputFilePath;

        public Builder setOutputFilePath(String outputFilePath) {
            this.outputFilePath = outputFilePath;
            return this;
        }

        public RecorderConfig build() {
            return new RecorderConfig(this);
        }
    }
}
