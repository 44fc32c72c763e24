/*
 * Holds the settings for a prospect loader and builds one for a given context on demand, choosing
 * between two loader kinds according to the stored options.
 */
package o;

import android.content.Context;
import android.util.SparseBooleanArray;

import java.util.HashMap;

public class LastRequestTelemetry {
    private LoaderOptions telemetryGate;
    private LoaderConfig headerSource;
    private boolean enabled;
    private SparseBooleanArray errorFlags;
    private HashMap<String, LoaderEntry> headerValues;

    public LastRequestTelemetry(final LoaderConfig headerSource, final boolean enabled, final SparseBooleanArray errorFlags, final LoaderOptions telemetryGate, final HashMap<String, LoaderEntry> headerValues) {
        this.headerSource = headerSource;
        this.enabled = enabled;
        this.errorFlags = errorFlags;
        this.telemetryGate = telemetryGate;
        this.headerValues = headerValues;
    }

    // The extended loader is used only when the options exist and are enabled.
    public ItemLoader<com.brilerel.app.models.Prospect> create(Context context) {
        LoaderOptions telemetryGate = this.telemetryGate;
        // Both loaders get the same header source, flag and error flags. Only the extended loader
        // also receives the options and header values, wrapped together in a LoaderExtension.
        return (ItemLoader)(telemetryGate != null && telemetryGate.isEnabled() ? new ExtendedProspectLoader(context, this.headerSource, this.enabled, this.errorFlags, new LoaderExtension(this.telemetryGate, this.headerValues)) : new ProspectLoader(context, this.headerSource, this.enabled, this.errorFlags));
    }
}
