package o;

import android.view.View;

import common.ScreenUtils;
import common.ViewFinder;

/**
 * ViewFinder's lookups under the name many _ViewBinding classes call (castViewAs and
 * castRequiredViewAsType are its castView), and dp to pixels for the views that size themselves.
 */
public final class ViewUtils extends ViewFinder {
    private ViewUtils() {
    }

    public static <T> T castViewAs(View view, int id, String who, Class<T> cls) {
        return castView(view, id, who, cls);
    }

    public static <T> T castRequiredViewAsType(View view, int id, String who, Class<T> cls) {
        return castView(view, id, who, cls);
    }

    public static int dp(float dp) {
        return ScreenUtils.dpToPx(dp);
    }

    public static int dpToPx(float dp) {
        return ScreenUtils.dpToPx(dp);
    }
}
