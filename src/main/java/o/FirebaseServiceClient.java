/*
 * Implements Leave by passing the user id, user properties, events and the collection switch on to
 * FirebaseAnalytics. Every method logs a numbered message and returns without acting when the
 * Firebase instance is null. Event names are cut to 40 characters and property values to 36 with
 * FileUploadParams.truncate before they are sent.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import core.LoginDetailsStore;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseServiceClient implements Leave
{
    private final FirebaseAnalytics firebaseAnalytics;
    
    public FirebaseServiceClient(final Context context) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }
    
    @Override
    public void setUserProperties(final LinkedHashMap<String, String> linkedHashMap) {
        if (this.firebaseAnalytics == null) {
            AppLogger.log("Firebase instance is null 1", "LSFirebaseAnalytics");
            return;
        }
        // The user id from LoginDetailsStore is set on every call, even when the map is null or
        // empty.
        this.firebaseAnalytics.setUserId(LoginDetailsStore.getInstance().getUserId());
        AppLogger.log("User Id set", "LSFirebaseAnalytics");
        if (linkedHashMap != null && linkedHashMap.size() > 0) {
            for (final Map.Entry<String, String> entry : linkedHashMap.entrySet()) {
                // Only the value is truncated, to 36 characters; the property key is passed
                // unchanged.
                this.firebaseAnalytics.setUserProperty(entry.getKey(), FileUploadParams.truncate(entry.getValue(), 36));
            }
            AppLogger.log("User Properties set", "LSFirebaseAnalytics");
        }
    }
    
    @Override
    public void logEvent(final String eventName, final String value) {
        if (this.firebaseAnalytics == null) {
            AppLogger.log("Firebase instance is null 2 ", "LSFirebaseAnalytics");
            return;
        }
        // The truncated name is used both as the event name and as the single bundle key, with
        // value as its string.
        final String truncate = FileUploadParams.truncate(eventName, 40);
        final Bundle bundle = new Bundle();
        bundle.putString(truncate, value);
        this.firebaseAnalytics.logEvent(truncate, bundle);
        AppLogger.log("Log Event", "LSFirebaseAnalytics");
    }
    
    @Override
    public void logEvent(final String eventName, final Map<String, String> map) {
        if (this.firebaseAnalytics == null) {
            AppLogger.log("Firebase instance is null 3", "LSFirebaseAnalytics");
            return;
        }
        final String truncate = FileUploadParams.truncate(eventName, 40);
        // A null or empty map logs nothing to Firebase, unlike the single-value overload. Keys and
        // values go in unchanged; only the event name is truncated.
        if (map != null && map.size() > 0) {
            final Bundle bundle = new Bundle();
            for (final Map.Entry<String, String> entry : map.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            this.firebaseAnalytics.logEvent(truncate, bundle);
            AppLogger.log("Events logged", "LSFirebaseAnalytics");
        }
    }
    
    @Override
    public void setAnalyticsEnabled(final boolean analyticsCollectionEnabled) {
        if (this.firebaseAnalytics == null) {
            AppLogger.log("Firebase instance is null 4", "LSFirebaseAnalytics");
            return;
        }
        // Turns collection on or off for the whole Firebase instance, not just for this client.
        this.firebaseAnalytics.setAnalyticsCollectionEnabled(analyticsCollectionEnabled);
    }
}
