/*
 * Copies settings from an optional zzcl into mutable fields next to the application context and a
 * timestamp, all during construction. Without params only appContext and timestamp are set, and
 * enabled stays true.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzcl;

public final class GaugeManager {
    String gaugeName;
    long maxDuration;
    String packageName;
    String sessionKey;
    final Long timestamp;
    final Context appContext;
    Boolean defaultEnabled;
    String origin;
    boolean enabled = true;
    zzcl config;

    public GaugeManager(Context context, zzcl params, Long timestamp) {
        Preconditions.checkNotNull(context);
        // Keeps the application context rather than the caller's context, and checks it again
        // because getApplicationContext can itself return null.
        context = context.getApplicationContext();
        Preconditions.checkNotNull(context);
        this.appContext = context;
        this.timestamp = timestamp;
        if (params != null) {
            config = params;
            origin = params.ICustomTabsCallback;
            sessionKey = params.onRelationshipValidationResult;
            packageName = params.onMessageChannelReady;
            boolean enabledValue = params.extraCallbackWithResult;
            enabled = enabledValue;
            maxDuration = params.onNavigationEvent;
            gaugeName = params.ICustomTabsCallback$Default;
            Bundle extras = params.asBinder;
            // defaultEnabled stays null when params or its bundle is absent; a bundle without the
            // key yields true.
            if (extras != null) {
                defaultEnabled = extras.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
