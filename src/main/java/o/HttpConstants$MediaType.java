/*
 * Abstract base that keeps a context and a LocationTrackerConfig, both fixed and non-null from
 * construction. Subclasses implement onStart and onStop and read the config and listener through
 * protected getters. The listener stays null until setLocationUpdateListener is called, so
 * subclasses must allow for that; the setter itself rejects null.
 */
package o;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public abstract class HttpConstants$MediaType {
    private final com.brilerel.app.locationtracking.LocationTrackerConfig config;
    private final Context context;
    private LocationUpdateListener locationUpdateListener;

    public abstract void onStart();

    public abstract void onStop();

    protected HttpConstants$MediaType(Context context, com.brilerel.app.locationtracking.LocationTrackerConfig locationTrackerConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(locationTrackerConfig, "locationTrackerConfig");
        this.context = context;
        this.config = locationTrackerConfig;
    }

    protected final com.brilerel.app.locationtracking.LocationTrackerConfig getConfig() {
        return this.config;
    }

    protected final LocationUpdateListener getLocationUpdateListener() {
        return this.locationUpdateListener;
    }

    public final void setLocationUpdateListener(LocationUpdateListener locationUpdateListener) {
        Intrinsics.checkNotNullParameter(locationUpdateListener, "locationUpdateListener");
        this.locationUpdateListener = locationUpdateListener;
    }
}
