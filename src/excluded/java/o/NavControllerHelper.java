/*
 * Finds the onScrolled object attached to a view, or to the nearest ancestor view, through one
 * fixed view tag. setNavController stores it on a view, and findNavController walks up the parent
 * chain until a tag yields a value, throwing IllegalStateException when none does.
 */
package o;

import android.view.View;
import android.view.ViewParent;

import java.lang.ref.WeakReference;

public final class NavControllerHelper {
    public static onScrolled findNavController(View view) {
        onScrolled findNavControllerInHierarchy = findNavControllerInHierarchy(view);
        if (findNavControllerInHierarchy != null) {
            return findNavControllerInHierarchy;
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }

    public static void setNavController(View view, onScrolled navController) {
        view.setTag(isAttachedToTransitionOverlay.extraCallback.nav_controller_view_tag, navController);
    }

    /**
     * The walk stops when getParent returns something that is not a View, so it ends at the top of
     * the view hierarchy.
     */
    private static onScrolled findNavControllerInHierarchy(View view) {
        while (view != null) {
            onScrolled navController = getNavControllerFromTag(view);
            if (navController != null) {
                return navController;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    private static onScrolled getNavControllerFromTag(View view) {
        Object tag = view.getTag(isAttachedToTransitionOverlay.extraCallback.nav_controller_view_tag);
        // A tag holding a WeakReference whose target has been cleared yields null, so the search
        // moves on to the parent.
        WeakReference weakReference = tag instanceof WeakReference ? (WeakReference) tag : null;
        if (weakReference != null) {
            return (onScrolled) weakReference.get();
        }
        if (tag instanceof onScrolled) {
            return (onScrolled) tag;
        }
        return null;
    }
}
