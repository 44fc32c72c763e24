/*
 * Adapts a View's platform overlay to ViewOverlayImpl and forwards drawable add and remove. The
 * overlay is fetched once, at construction.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

class ViewOverlayWrapper implements ViewOverlayImpl {

    private final ViewOverlay overlay;

    ViewOverlayWrapper(View view) {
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
