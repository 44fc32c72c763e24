/*
 * Shows at most one map marker, for event type 10006, with an icon built from a drawable resource.
 * The inherited onMessageChannelReady casts its data to CachedData and hands it to handle. handle
 * passes the marker type on to showMarker. showMarker removes the current marker through
 * ICustomTabsCallback(Context), then builds MarkerOptions from the cached icon resource and
 * position. It adds them to the map that onNavigationEvent returns. The marker field is the only
 * state, and it always points at the last marker the map returned, or null.
 */
package core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import o.BindFloat;
import o.CustomEvent;
import o.FirebaseMessaging$$ExternalSyntheticLambda0;

public final class MarkerLayer extends CustomEvent {
    /**
     * Null when no marker is shown. Set only by showMarker and cleared by
     * ICustomTabsCallback(Context).
     */
    private MapMarker marker;

    @Override
    public void onMessageChannelReady(Context context, Object data, int type, Object[] params) {
        // A null data value passes the cast and reaches showMarker, which then only removes the
        // existing marker.
        handle(context, (CachedData) data, type, params);
    }

    @Override
    public void ICustomTabsCallback(Context context) {
        NullChecks.checkParameter(context, "context");
        MapMarker currentMarker = this.marker;
        if (currentMarker != null) {
            currentMarker.remove();
        }
        this.marker = null;
    }

    @Override
    public void ICustomTabsCallback(LatLng latLng) {
    }

    public void handle(Context context, CachedData cachedData, int type, Object... params) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(params, "params");
        // Only the marker event type is handled by this layer
        if (type == 10006) {
            showMarker(context, cachedData);
        }
    }

    private final void showMarker(Context context, CachedData cachedData) {
        // Removes the previous marker first
        ICustomTabsCallback(context);
        if (cachedData != null) {
            FirebaseMessaging$$ExternalSyntheticLambda0 map = onNavigationEvent();
            MapMarker addedMarker = null;
            if (map != null) {
                MarkerOptions markerOptions = buildMarkerOptions(context, cachedData);
                // Returning here keeps marker null, because the earlier clearing call already
                // reset it.
                if (markerOptions == null) {
                    return;
                }
                // The map's return value is stored as it is. If the map is null, marker stays
                // null.
                addedMarker = map.onMessageChannelReady(markerOptions);
            }
            this.marker = addedMarker;
        }
    }

    private final MarkerOptions buildMarkerOptions(Context context, CachedData cachedData) {
        MarkerOptions markerOptions = new MarkerOptions();
        // Either a missing bitmap or a failed icon conversion makes the whole options object null,
        // so no marker is added.
        Bitmap bitmap = loadBitmap(context, cachedData.getIconResId());
        if (bitmap == null) {
            return null;
        }
        MarkerIcon icon = MarkerIcons.fromBitmap(bitmap);
        if (icon == null) {
            return null;
        }
        markerOptions.onNavigationEvent(icon).onNavigationEvent(cachedData.getPosition());
        return markerOptions;
    }

    private final Bitmap loadBitmap(Context context, int resId) {
        Bitmap bitmap;
        if (context == null) {
            return null;
        }
        Drawable drawable = Drawables.getDrawable(context, resId);
        // getBitmap hands back the drawable's own bitmap, with no copy or redraw.
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (!(drawable instanceof BindFloat) && !(drawable instanceof VectorDrawable)) {
            return null;
        } else {
            // Vector drawables are rendered into a bitmap of their intrinsic size
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }
}
