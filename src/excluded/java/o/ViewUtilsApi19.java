/*
 * Uses View's transition alpha when that method exists and falls back to plain alpha otherwise.
 * Alpha tracking does nothing at this level.
 */
package o;

import android.view.View;

class ViewUtilsApi19 extends ViewUtilsBase {
    /**
     * Static and shared by the getter and the setter. The first NoSuchMethodError from either
     * switches both to getAlpha and setAlpha for the rest of the process.
     */
    private static boolean canSetTransitionAlpha = true;

    @Override
    public void setTransitionAlpha(View view, float alpha) {
        if (canSetTransitionAlpha) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                canSetTransitionAlpha = false;
            }
        }
        view.setAlpha(alpha);
    }

    @Override
    public float getTransitionAlpha(View view) {
        if (canSetTransitionAlpha) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                canSetTransitionAlpha = false;
            }
        }
        return view.getAlpha();
    }

    // no-op on this API level
    @Override
    public void startAlphaTracking(View view) {}

    // no-op on this API level
    @Override
    public void stopAlphaTracking(View view) {}
}
