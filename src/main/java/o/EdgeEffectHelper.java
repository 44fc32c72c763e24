package o;

import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectHelper {

    /**
     * Pulls the given {@link EdgeEffect}, passing the displacement only on API 21 and above.
     *
     * @param edgeEffect The {@link EdgeEffect} to be pulled.
     * @param deltaDistance Change in distance since the last call.
     * @param displacement The displacement from the starting side of the effect.
     */
    public static void pullEdge(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        // The two-argument onPull exists only from API 21, so older devices get the delta alone
        // and the displacement is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            edgeEffect.onPull(deltaDistance, displacement);
        } else {
            edgeEffect.onPull(deltaDistance);
        }
    }
}
