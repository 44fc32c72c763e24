package o;

/**
 * Where a recorder writes its output.
 */
public class RecorderConfig {
    private final String outputFilePath;

    private RecorderConfig(Builder builder) {
        this.outputFilePath = builder.outputFilePath;
    }

    public String getOutputFilePath() {
        return outputFilePath;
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
