/*
 * Holds a trip configuration's enable flag and settings, mapped from serialized names via
 * SerializedKey and exposed through read-only getters.
 */
package common;

public class TripConfiguration {
    @SerializedKey(name = "EnableConfiguration")
    private boolean enableConfiguration;
    @SerializedKey(name = "Settings")
    private TripSettings settings;

    public boolean isConfigurationEnabled() {
        return this.enableConfiguration;
    }

    public TripSettings getSettings() {
        return this.settings;
    }
}
