/*
 * Describes where an event came from, as a source code plus device info. Instances are created
 * through the abstract Builder, and newBuilder supplies its concrete AddressComponent
 * implementation.
 */
package o;

public abstract class SourceInfo {

    public abstract static class Builder {
        public abstract SourceInfo build();

        public abstract Builder setDeviceInfo(AndroidDeviceInfo deviceInfo);

        public abstract Builder setSource(Source source);
    }

    public enum Source {
        UNKNOWN(0),
        ANDROID_FIREBASE(23);
        /**
         * Numeric code for each source, for example 23 for ANDROID_FIREBASE and 0 for UNKNOWN.
         */
        private final int value;

        private Source(int value) {
            this.value = value;
        }
    }

    public abstract Source getSource();

    public abstract AndroidDeviceInfo getDeviceInfo();

    public static Builder newBuilder() {
        return new AddressComponent.Builder();
    }
}
