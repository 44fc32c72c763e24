/*
 * Implements DrawableSink on a view's ViewOverlay, which is fetched once in the constructor; add
 * and remove forward each drawable to it.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

class ViewOverlayDrawables implements DrawableSink {

    private final ViewOverlay overlay;

    ViewOverlayDrawables(View view) {
        overlay = view.getOverlay();
    }

    @Override
    public void add(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void remove(Drawable drawable) {
        overlay.remove(drawable);
    }
}
