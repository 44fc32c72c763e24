/*
 * Abstract chainable builder: setters return a builder, and build() yields a BuiltConfig.
 */
package o;

public abstract class RecordingStatsBuilder {
    public abstract BuiltConfig build();

    public abstract RecordingStatsBuilder setEnabled(boolean enabled);

    public abstract RecordingStatsBuilder setSize(int size);
}
