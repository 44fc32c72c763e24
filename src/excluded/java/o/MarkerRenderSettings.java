/*
 * Loads and saves the marker render type as its enum name in the "leads_near_me" preference store,
 * with CLUSTER as the default. The untyped overrides cast their arguments and forward to the typed
 * versions, so an argument of the wrong type fails with ClassCastException.
 */
package o;

import android.content.Context;

public final class MarkerRenderSettings implements ValueLoader, ValueSaver {
    @Override
    public void load(Context context, Object event, ResultCallback withEvent, int i, Object[] extraInfo) {
        load(context, (Void) event, withEvent, i, extraInfo);
    }

    @Override
    public void save(Context context, Object value, ResultCallback withEvent, int i, Object[] extraInfo) {
        save(context, (MarkerRenderType) value, withEvent, i, extraInfo);
    }

    public void load(Context context, Void event, ResultCallback<MarkerRenderType> withEvent, int i, Object... extraInfo) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(extraInfo, "params");
        String markerRenderTypeDefault = MarkerRenderType.CLUSTER.name();
        String markerRenderTypeString = new PreferenceStore(context, "leads_near_me").getString("marker_render_type", markerRenderTypeDefault);
        // Without a callback nothing reaches the caller, though the preference is still read.
        if (withEvent != null) {
            NullChecks.checkNotNullValue(markerRenderTypeString, "markerRenderType");
            // valueOf turns the stored name back into the enum, so a stored string that names no
            // constant throws IllegalArgumentException. The result carries the caller's index i.
            withEvent.onResult(new ResultData(MarkerRenderType.valueOf(markerRenderTypeString), null, 0, 4, null), i);
        }
    }

    public void save(Context context, MarkerRenderType value, ResultCallback withEvent, int i, Object... extraInfo) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(extraInfo, "params");
        PreferenceStore preferenceStore = new PreferenceStore(context, "leads_near_me");
        // A null value writes nothing and leaves any earlier choice in place.
        if (value != null) {
            preferenceStore.putString("marker_render_type", value.name());
            UnitValue unit = UnitValue.INSTANCE;
        }
    }
}
