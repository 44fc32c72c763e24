/*
 * Declares a single callback, onRoutePlanReady, that receives a Context.
 */
package o;

import android.content.Context;

public interface RoutePlanStartEndInfo {
    void onRoutePlanReady(Context context);
}
