package o;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.brilerel.app.models.LSError;

/**
 * Handler implementing {@link ActionHandler} that shows a route through
 * {@link NavigationUtils}.
 */

public final class RouteLocationHandler implements ActionHandler {

    private final Context context;
    private final int requestCode;
    private ActionHandler.ResultCallback<ValuePair<LatLng, LatLng>> callback;

    /**
     * Constructor for {@link RouteLocationHandler}
     *
     * @param context     Context
     * @param requestCode int value representing a request code.
     */
    public RouteLocationHandler(Context context, int requestCode) {
        this.context = context;
        this.requestCode = requestCode;
    }

    /**
     * Shows the route between the two locations of the given pair, or reports an error if either is missing.
     *
     * @param data : {@link ValuePair} of {@link LatLng} containing from and to latitude, longitude pairs.
     */
    public void showRoute(ValuePair<LatLng, LatLng> data, ActionHandler.ResultCallback<ValuePair<LatLng, LatLng>> resultCallback) {
        this.callback = resultCallback;

        // A null pair is reported the same way as a pair with a missing end.
        LatLng from = null, to = null;
        if (data != null) {
            from = data.getFirst();
            to = data.getSecond();
        }

        if (from == null || to == null) {
            // Reported through deliver, so nothing is shown when no callback is set.
            reportError("Location Not Found");
            return;
        }

        // The coordinates are passed as decimal strings in the order from latitude, from
        // longitude, to latitude, to longitude.
        NavigationUtils.showRoute(context,
                                                        String.valueOf(from.latitude),
                                                        String.valueOf(from.longitude),
                                                        String.valueOf(to.latitude),
                                                        String.valueOf(to.longitude));
    }

    private void reportError(String message) {
        LSError error = new LSError(message);
        deliver(new ResultWrapper<>(null, error));
    }

    public final void deliver(ResultWrapper<ValuePair<LatLng, LatLng>> result) {
        if(callback != null && callback != null) {
            callback.onResult(result);
        }
    }

    @Override
    public void handle(Object data, ActionHandler.ResultCallback callback) {
        // The data must be a ValuePair of LatLng. Any other type fails with a ClassCastException.
        showRoute((ValuePair<LatLng, LatLng>) data, callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

}
