/*
 * Routes view-transition helpers to a version-specific implementation chosen once, at class load,
 * by SDK level. Transition alpha and clip bounds are exposed as animatable Property objects.
 * Overlay and window-handle lookups use a platform wrapper on API 18 and newer and a fallback
 * below it. Every caller goes through the static methods, so all share the single impl instance.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

class ViewUtils {

    static final Property<View, Float> TRANSITION_ALPHA;

    /**
     * Chosen in the static block. For example, SDK 28 gets ViewUtilsApi23 and SDK 20 gets
     * ViewUtilsApi19.
     */
    private static ViewUtilsBase impl;
    static {
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewUtilsApi29();
        } else if (Build.VERSION.SDK_INT >= 23) {
            impl = new ViewUtilsApi23();
        } else if (Build.VERSION.SDK_INT >= 22) {
            impl = new ViewUtilsApi22();
        } else if (Build.VERSION.SDK_INT >= 21) {
            impl = new ViewUtilsApi21();
        } else if (Build.VERSION.SDK_INT >= 19) {
            impl = new ViewUtilsApi19();
        } else {
            impl = new ViewUtilsBase();
        }
        // Both properties delegate to the static helpers, so an animator driving them uses the
        // same version-specific impl as direct calls do.
        TRANSITION_ALPHA = new Property<View, Float>(Float.class, "translationAlpha") {

            @Override
            public Float get(View overlay) {
                return getTransitionAlpha(overlay);
            }

            @Override
            public void set(View overlay, Float alpha) {
                setTransitionAlpha(overlay, alpha);
            }
        };
        CLIP_BOUNDS = new Property<View, Rect>(Rect.class, "clipBounds") {

            @Override
            public Rect get(View overlay) {
                return ClipBoundsCompat.getClipBounds(overlay);
            }

            @Override
            public void set(View overlay, Rect rect) {
                ClipBoundsCompat.setClipBounds(overlay, rect);
            }
        };
    }

    /**
     * Declared after the static block that assigns it, which Java allows for assignment. Reading
     * it by simple name in that block would be an illegal forward reference.
     */
    static final Property<View, Rect> CLIP_BOUNDS;


    /**
     * Returns a new wrapper on each call.
     */
    static ViewOverlayImpl getOverlay(View view) {
        if (Build.VERSION.SDK_INT >= 18) {
            return new ViewOverlayWrapper(view);
        } else {
            return LegacyViewOverlay.createFrom(view);
        }
    }

    static WindowHandle getWindowViewProxy(View view) {
        if (Build.VERSION.SDK_INT>=18) {
            return new ViewWindowHandle(view);
        } else {
            // Below API 18 only the window token is kept, and getWindowToken returns null for a
            // view that is not attached.
            return new TokenWindowHandle(view.getWindowToken());
        }
    }

    static void setTransitionAlpha(View view, float alpha) {
        impl.setTransitionAlpha(view, alpha);
    }

    static float getTransitionAlpha(View view) {
        return impl.getTransitionAlpha(view);
    }

    static void startAlphaTracking(View view) {
        impl.startAlphaTracking(view);
    }

    static void stopAlphaTracking(View view) {
        impl.stopAlphaTracking(view);
    }

    static void setTransitionVisibility(View view, int visibility) {
        impl.setTransitionVisibility(view, visibility);
    }

    static void setAnimationMatrix(View view, Matrix matrix) {
        impl.setAnimationMatrix(view, matrix);
    }

    static void transformMatrixToLocal(View view, Matrix matrix) {
        impl.transformMatrixToLocal(view, matrix);
    }

    static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }
}
