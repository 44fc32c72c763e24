/*
 * Supplies drag drawing for RecyclerView items: onDraw moves the active view by the given offsets
 * and, on API 21 and up, raises its elevation above its siblings, while clearView restores the old
 * elevation and zero translation. The saved elevation lives in a view tag, which links the two
 * calls; onDrawOver and onSelected do nothing.
 */
package o;

import android.graphics.Canvas;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class stopIgnoring implements dispatchAddStarting {
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, View view, float f, float f2, int i, boolean active) {
    }

    /**
     * Shared instance; the class keeps no fields, so one object can be reused.
     */
    static final dispatchAddStarting INSTANCE = new stopIgnoring();

    /**
     * Returns the highest elevation among all children except the given view, or 0 with no other
     * children; e.g. siblings at 2 and 5 give 5, so onDraw sets the active view to 6.
     */
    private static float maxChildElevation(RecyclerView recyclerView, View view) {
        int childCount = recyclerView.getChildCount();
        float f = 0.0f;
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            if (childAt != view) {
                float elevation = isMenuVisible.getElevation(childAt);
                if (elevation > f) {
                    f = elevation;
                }
            }
        }
        return f;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, View view, float f, float f2, int i, boolean active) {
        // Lift the active view above its siblings once, keeping its original elevation in a tag.
        if (Build.VERSION.SDK_INT >= 21 && active && view.getTag(isRemoved.extraCallbackWithResult.item_touch_helper_previous_elevation) == null) {
            float originalElevation = isMenuVisible.getElevation(view);
            isMenuVisible.setElevation(view, maxChildElevation(recyclerView, view) + 1.0f);
            view.setTag(isRemoved.extraCallbackWithResult.item_touch_helper_previous_elevation, Float.valueOf(originalElevation));
        }
        view.setTranslationX(f);
        view.setTranslationY(f2);
    }

    @Override
    public void clearView(View view) {
        if (Build.VERSION.SDK_INT >= 21) {
            Object tag = view.getTag(isRemoved.extraCallbackWithResult.item_touch_helper_previous_elevation);
            if (tag instanceof Float) {
                isMenuVisible.setElevation(view, ((Float) tag).floatValue());
            }
            // Clearing the tag lets the next drag lift the view again; left set, the null check in
            // onDraw would skip the lift.
            view.setTag(isRemoved.extraCallbackWithResult.item_touch_helper_previous_elevation, null);
        }
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }

    @Override
    public void onSelected(View view) {
    }
}
