/*
 * Wraps a Context in a theme overlay taken from a view's materialThemeOverlay attribute, which is
 * read from the AttributeSet or from the default style. When a wrapper is created, any overlay
 * found in the two THEME_ATTRS entries is applied on top of it, so that overlay takes priority.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class setFetchedConfigs {
    private static final int[] MATERIAL_THEME_OVERLAY_ATTRS = new int[]{RemoteConfigComponent.extraCallback.materialThemeOverlay};
    private static final int[] THEME_ATTRS = new int[]{16842752, RemoteConfigComponent.extraCallback.theme};

    public static Context extraCallback(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int themeOverlayId = getMaterialThemeOverlayId(context, attrs, defStyleAttr, defStyleRes);
        // A context already wrapped with the same overlay id is returned as is, which avoids
        // wrapping twice when nested views resolve the same overlay.
        boolean wrapped = (context instanceof IPostMessageService$Stub$Proxy) && ((IPostMessageService$Stub$Proxy) context).ICustomTabsCallback() == themeOverlayId;
        // When no overlay is set (id 0), the input context is returned unchanged.
        if (themeOverlayId == 0 || wrapped) {
            return context;
        }
        IPostMessageService$Stub$Proxy contextThemeWrapper = new IPostMessageService$Stub$Proxy(context, themeOverlayId);
        int highestPrioritythemeOverlayAttrValue = getThemeOverlayId(context, attrs);
        if (highestPrioritythemeOverlayAttrValue != 0) {
            // With force set to true, values from this style replace the values already in the
            // wrapper's theme.
            contextThemeWrapper.getTheme().applyStyle(highestPrioritythemeOverlayAttrValue, true);
        }
        return contextThemeWrapper;
    }

    private static int getThemeOverlayId(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int windowThemeOverlayResId = a.getResourceId(0, 0);
        int widgetThemeOverlayResId = a.getResourceId(1, 0);
        a.recycle();
        // The entry at index 0 wins over index 1 when both are set; a result of 0 means neither is
        // set.
        return windowThemeOverlayResId != 0 ? windowThemeOverlayResId : widgetThemeOverlayResId;
    }

    private static int getMaterialThemeOverlayId(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Unlike getThemeOverlayId, this lookup also uses defStyleAttr and defStyleRes.
        TypedArray a = context.obtainStyledAttributes(attrs, MATERIAL_THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int id = a.getResourceId(0, 0);
        a.recycle();
        return id;
    }
}
