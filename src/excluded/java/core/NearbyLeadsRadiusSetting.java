/*
 * Reads and writes one radius string kept under "leads_near_me_radius" in the "leads_near_me"
 * preference store. The generic read and write entry points cast their input and forward it to the
 * typed methods, which check context and params for null first.
 */
package core;

import android.content.Context;

public final class NearbyLeadsRadiusSetting implements SettingReader, SettingWriter {
    @Override
    public void read(Context context, Object input, ResultCallback callback, int requestId, Object[] params) {
        readRadius(context, (Void) input, callback, requestId, params);
    }

    @Override
    public void write(Context context, Object input, ResultCallback callback, int requestId, Object[] params) {
        writeRadius(context, (String) input, callback, requestId, params);
    }

    public void readRadius(Context context, Void input, ResultCallback<String> callback, int requestId, Object... params) {
        NullSafety.checkParameterNotNull(context, "context");
        NullSafety.checkParameterNotNull(params, "params");
        // A radius that was never stored comes back as the empty string. The callback is optional
        // and, when present, gets the value in a SettingValue tagged with the request id.
        String radius = new PreferenceStore(context, "leads_near_me").getString("leads_near_me_radius", "");
        if (callback != null) {
            callback.onResult(new SettingValue(radius, null, 0, 4, null), requestId);
        }
    }

    public void writeRadius(Context context, String radius, ResultCallback callback, int requestId, Object... params) {
        NullSafety.checkParameterNotNull(context, "context");
        NullSafety.checkParameterNotNull(params, "params");
        new PreferenceStore(context, "leads_near_me")
                .putString("leads_near_me_radius", radius == null ? "" : radius);
    }
}
