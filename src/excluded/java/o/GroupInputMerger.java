/*
 * Overlay layer tied to a ViewGroup. add and remove forward views to the overlay group inherited
 * from ViewOverlayLayer, and fromGroup casts the layer that ViewOverlayLayer.createFrom returns
 * for a container.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

class GroupInputMerger extends ViewOverlayLayer implements GroupOverlay {
    GroupInputMerger(Context context, ViewGroup group, View view) {
        super(context, group, view);
    }

    static GroupInputMerger fromGroup(ViewGroup container) {
        // The cast throws ClassCastException if createFrom returns a different layer type.
        return (GroupInputMerger) ViewOverlayLayer.createFrom(container);
    }

    @Override
    public void add(View view) {
        this.overlayGroup.addOverlayView(view);
    }

    @Override
    public void remove(View view) {
        this.overlayGroup.removeOverlayView(view);
    }
}
