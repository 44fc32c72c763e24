/*
 * Static helpers that convert dp to pixels and pick a button style by key.
 */
package core;

import android.content.Context;

public class ViewUtils {
    public static int dpToPx(Context context, int dp) {
        // Rounds half up. For example, density 2.625 and 10 dp give 26.25 + 0.5 = 26.75, which
        // becomes 26 px.
        return (int) ((context.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    public static com.brilerel.app.models.themes.viewstyles.ButtonViewStyle getButtonStyle(String str, ButtonStyles styles) {
        // A null key throws NullPointerException here.
        str.hashCode();
        // The keys match exactly and case-sensitively. Any key other than these two gets the
        // default style.
        if (!str.equals("D6L0p9SRlK")) {
            if (!str.equals("Gx4Ek0bMrQ")) {
                return styles.getDefaultStyle();
            }
            return styles.getSecondaryStyle();
        }
        return styles.getPrimaryStyle();
    }
}
