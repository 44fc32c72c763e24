package o;

/**
 * What the audio player plays: the address of the audio and its stream type (an AudioManager
 * stream, -1 keeps the player's own).
 */
public class AudioSource {
    private final String dataSource;
    private final int streamType;

    private AudioSource(Builder builder) {
        this.dataSource = builder.url;
        this.streamType = builder.type;
    }

    public String getDataSource() {
        return dataSource;
    }

    public int getStreamType() {
        return streamType;
    }

    public static class Builder {
        private String url;
        private int type = -1;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public AudioSource build() {
            return new AudioSource(this);
        }
    }
}
