/*
 * Binds a themed screen layout: a root container, a tab strip and its container, a wrapper, a
 * floating action button, an activity-type button and three included layouts. One ThemeConfig
 * supplies a background color for four views, fill and icon tints for the action button, and fill
 * tint, text color, size and typeface for the activity-type button. setThemeConfig sets bit 0x8
 * and invalidateAll sets bit 0x10. executeBindings recomputes and applies all theme values when
 * either bit is set, then runs the three included bindings. Invalidation and pending checks are
 * also forwarded to the included bindings.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;
import com.brilerel.app.views.CustomViewPager;
import com.brilerel.app.views.SlidingTabLayout;

public class ThemedLayoutBinding extends LayoutBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The root at slot 0 includes three layouts, whose bindings occupy slots 7, 8 and 9 of the
        // twelve-slot array.
        sIncludes.setIncludes(0, 
            new String[] {"illustration_layout_no_activity_found", "layout_no_filter_data", "layout_no_internet"},
            new int[] {7, 8, 9},
            new int[] {2131558966, 2131558997, 2131558998});
        sViewsWithIds = new SparseIntArray();
        // Views at slots 6, 10 and 11 are found by view id rather than by tag, and none of them is
        // styled in executeBindings.
        sViewsWithIds.put(2131365172, 6);
        sViewsWithIds.put(2131361979, 10);
        sViewsWithIds.put(2131361982, 11);
    }
    private final RelativeLayout mboundView0;
    private final LinearLayout wrapContainer1;

    private long mDirtyFlags = -1L;

    public ThemedLayoutBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ThemedLayoutBinding(BindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 3
            , (CoordinatorLayout) objArr[10]
            , (ImageButton) objArr[5]
            , (LinearLayout) objArr[1]
            , (CustomViewPager) objArr[11]
            , (SlidingTabLayout) objArr[2]
            , (Button) objArr[4]
            , (IllustrationLayoutNoActivityFoundBinding) objArr[7]
            , (LayoutNoFilterDataBinding) objArr[8]
            , (LayoutNoInternetBinding) objArr[9]
            , (View) objArr[6]
        );
        // The lookup tag of each tagged view is cleared once the view is captured; the id-only
        // views at slots 6, 10 and 11 are not touched here.
        this.fab.setTag(null);
        this.tabsContainer.setTag(null);
        this.tabs.setTag(null);
        this.activityTypeButton.setTag(null);
        this.mboundView0 = (RelativeLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.wrapContainer1 = (LinearLayout) objArr[3];
        this.wrapContainer1.setTag(null);
        // The three included bindings are registered as children before invalidateAll runs, and
        // invalidateAll then invalidates each of them.
        setContainedBinding(this.wrapContainer2);
        setContainedBinding(this.wrapContainer);
        setContainedBinding(this.wrapContainer0);
        setRootTag(root);
        invalidateAll();
    }
    @Override

    public void invalidateAll() {
        synchronized(this) {
                // 16 is bit 0x10, which lies inside the 0x18 mask, so a full invalidation
                // recomputes every theme value; no method of this class sets the lower bits.
                mDirtyFlags = 16;
        }
        wrapContainer2.invalidateAll();
        wrapContainer.invalidateAll();
        wrapContainer0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only after this binding's own flags are found clear, and the first
        // child with pending work ends the search.
        if (wrapContainer2.hasPendingBindings()) {
            return true;
        }
        if (wrapContainer.hasPendingBindings()) {
            return true;
        }
        if (wrapContainer0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setThemeConfig(ThemeConfig newValue) {
        this.themeConfig = newValue;
        synchronized(this) {
            // Example: after this call alone dirtyFlags is 0x8, and 0x8 & 0x18 is nonzero, so the
            // whole theme block runs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThemeConfig themeConfig = this.themeConfig;

        Typeface activityTypeButtonTypeface = null;
        int fabFillTint = 0;
        int fabIconTint = 0;
        int activityTypeButtonTextSize = 0;
        int activityTypeButtonFillTint = 0;
        int backgroundColor = 0;
        int activityTypeButtonTextColor = 0;

        // Every lookup is null-checked, so a null config or any missing style leaves its value at
        // 0 or null, and those values are still written to the views below.
        if ((dirtyFlags & 0x18L) != 0) {
            ButtonViewStyle activityTypeButtonStyle = null;
            ButtonViewStyle fabStyle = null;
            Color themeBackgroundColor = null;
            if (themeConfig != null) {
                activityTypeButtonStyle = themeConfig.getActivityTypeButtonStyle();
                fabStyle = themeConfig.getFabStyle();
                themeBackgroundColor = themeConfig.getBackgroundColor();
            }

            TextViewStyle activityTypeButtonTextStyle = null;
            Color activityTypeButtonFillTintColor = null;
            if (activityTypeButtonStyle != null) {
                activityTypeButtonTextStyle = activityTypeButtonStyle.getTextStyle();
                activityTypeButtonFillTintColor = activityTypeButtonStyle.getFillTint();
            }

            ImageStyle fabIconStyle = null;
            Color fabFillTintColor = null;
            if (fabStyle != null) {
                fabIconStyle = fabStyle.getIconStyle();
                fabFillTintColor = fabStyle.getFillTint();
            }

            // Four views, the tab container, the tabs, the root and the wrapper, share this one
            // background value.
            if (themeBackgroundColor != null) {
                backgroundColor = themeBackgroundColor.getColorInt(2131100682);
            }

            Color activityTypeButtonTextColorColor = null;
            FontStyle activityTypeButtonFontStyle = null;
            if (activityTypeButtonTextStyle != null) {
                activityTypeButtonTextColorColor = activityTypeButtonTextStyle.getTextColor();
                activityTypeButtonFontStyle = activityTypeButtonTextStyle.getFontStyle();
            }

            if (activityTypeButtonFillTintColor != null) {
                activityTypeButtonFillTint = activityTypeButtonFillTintColor.getColorInt(2131099737);
            }

            Color fabIconTintColor = null;
            if (fabIconStyle != null) {
                fabIconTintColor = fabIconStyle.getTint();
            }

            if (fabFillTintColor != null) {
                fabFillTint = fabFillTintColor.getColorInt(2131099720);
            }

            if (activityTypeButtonTextColorColor != null) {
                activityTypeButtonTextColor = activityTypeButtonTextColorColor.getColorInt(2131100682);
            }

            if (activityTypeButtonFontStyle != null) {
                // Text size and typeface come from the same font style, so a null font style
                // leaves the size at 0 and the typeface null.
                activityTypeButtonTextSize = activityTypeButtonFontStyle.getTextSize(15);
                activityTypeButtonTypeface = activityTypeButtonFontStyle.getTypeface(2131296256, 1);
            }

            if (fabIconTintColor != null) {
                fabIconTint = fabIconTintColor.getColorInt(2131099720);
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {

                // Background and image tint lists are View and ImageView methods added in API 21,
                // so on older releases the tints are skipped while backgrounds, typeface, text
                // color and size are still applied.
                if (getBuildSdkInt() >= 21) {

                    this.fab.setBackgroundTintList(ColorConverters.toColorStateList(fabFillTint));
                    this.fab.setImageTintList(ColorConverters.toColorStateList(fabIconTint));
                    this.activityTypeButton.setBackgroundTintList(ColorConverters.toColorStateList(activityTypeButtonFillTint));
                }
            BackgroundBindingAdapter.setBackground(this.tabsContainer, ColorConverters.toDrawable(backgroundColor));
            BackgroundBindingAdapter.setBackground(this.tabs, ColorConverters.toDrawable(backgroundColor));
            this.activityTypeButton.setTypeface(activityTypeButtonTypeface);
            this.activityTypeButton.setTextColor(activityTypeButtonTextColor);
            TextSizeBindingAdapter.setTextSize(this.activityTypeButton, activityTypeButtonTextSize);
            BackgroundBindingAdapter.setBackground(this.mboundView0, ColorConverters.toDrawable(backgroundColor));
            BackgroundBindingAdapter.setBackground(this.wrapContainer1, ColorConverters.toDrawable(backgroundColor));
        }
        // These run on every pass, outside the flag check, so the included layouts can rebind even
        // when the theme has not changed.
        executeBindingsOn(wrapContainer2);
        executeBindingsOn(wrapContainer);
        executeBindingsOn(wrapContainer0);
    }
}
