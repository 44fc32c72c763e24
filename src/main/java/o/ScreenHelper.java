/*
 * Answers action bar layout questions from a Context's configuration, resources and styled
 * attributes. create only wraps the Context, and each method reads current values on every call,
 * so the results follow configuration changes.
 */
package o;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.ViewConfiguration;

public class ScreenHelper {
    private Context context;

    private ScreenHelper(Context context) {
        this.context = context;
    }

    public static ScreenHelper create(Context context) {
        return new ScreenHelper(context);
    }

    public int getScreenSizeClass() {
        Configuration config = this.context.getResources().getConfiguration();
        int widthDps = config.screenWidthDp;
        int heightDps = config.screenHeightDp;
        // Returns 5 when the smallest width exceeds 600dp, the width exceeds 600dp, or the screen
        // is at least about 960x720 or 720x960dp. Otherwise it returns 4, except that narrow
        // screens get 3 at 360dp width or more and 2 below that. Example: a 411x731dp screen
        // passes every check and gives 3, and a screen 540dp wide gives 4.
        return config.smallestScreenWidthDp <= 600 && widthDps <= 600 && (widthDps <= 960 || heightDps <= 720) && (widthDps <= 720 || heightDps <= 960) ? (widthDps < 500 && (widthDps <= 640 || heightDps <= 480) && (widthDps <= 480 || heightDps <= 640) ? (widthDps >= 360 ? 3 : 2) : 4) : 5;
    }

    public boolean hasOverflowButton() {
        // From KitKat on this is always true; before that, only devices without a permanent menu
        // key report one.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? true : !ViewConfiguration.get(this.context).hasPermanentMenuKey();
    }

    public int getHalfScreenWidth() {
        return this.context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    public boolean isTabsEmbedded() {
        return this.context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs);
    }

    public int getActionBarHeight() {
        TypedArray a = this.context.obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        int abHeight = a.getLayoutDimension(R.styleable.ActionBar_height, 0);
        Resources res = this.context.getResources();
        // When tabs are not embedded, the styled height is capped at the stacked maximum height.
        if (!this.isTabsEmbedded()) {
            abHeight = Math.min(abHeight, res.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }

        // Recycled only after the dimension is read, since a recycled TypedArray can no longer be
        // used.
        a.recycle();
        return abHeight;
    }

    public boolean targetsLegacyApi() {
        // True only for apps whose target API level is below Ice Cream Sandwich.
        return this.context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    public int getTabMaxWidth() {
        return this.context.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_stacked_tab_max_width);
    }
}
