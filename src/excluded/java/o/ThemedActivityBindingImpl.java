/*
 * Data-binding implementation that styles the toolbar views from a theme. setTheme and
 * invalidateAll mark dirty bits and request a rebind. executeBindings takes and clears those bits
 * under a lock, reads the colours, font and size from the theme, and pushes them to the views.
 * hasPendingBindings reports whether any bit is still set.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public class ThemedActivityBindingImpl extends ThemedActivityBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;

    public ThemedActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The bindings array has slots 0 to 5, which the private constructor casts to the view
        // types it hands to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order matters: slot 2 becomes the root layout held here, and the others go to the
     * base constructor.
     */
    private ThemedActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (Toolbar) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        // Each mapped view's tag is cleared, and the root receives the binding through setRootTag.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[2];
        this.mboundView0.setTag(null);
        this.calendar.setTag(null);
        this.imageView1.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // This forces a first full bind once construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is set alone, replacing any earlier bits; it falls inside the 0x3 mask
                // that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setTheme(ToolbarTheme Theme) {
        this.theme = Theme;
        synchronized(this) {
            // Bit 0x1 marks the theme as changed; observers are notified and a rebind is
            // requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared together under the lock, so a change made during
            // binding sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        ToolbarTheme theme = this.theme;
        Typeface TextView_fontFamily = null;
        int TextView_textColor = 0;
        int ImageView_tint = 0;
        int ImageView_secondaryTint = 0;
        int LinearLayout_backgroundTint = 0;
        int TextView_fontSize = 0;

        // A null theme, or null parts of it, leaves these values at 0 or null, and those are still
        // pushed to the views below.
        if ((dirtyFlags & 0x3L) != 0) {
            com.brilerel.app.models.themes.viewstyles.TextViewStyle textStyle = null;
            com.brilerel.app.models.themes.components.ImageStyle iconStyle = null;
            com.brilerel.app.models.themes.components.Color backgroundColor = null;
            if (theme != null) {
                textStyle = theme.getTextStyle();
                iconStyle = theme.getIconStyle();
                backgroundColor = theme.getBackgroundColor();
            }
            com.brilerel.app.models.themes.components.Color textColor = null;
            FontStyle fontStyle = null;
            if (textStyle != null) {
                textColor = textStyle.getTextColor();
                fontStyle = textStyle.getFontStyle();
            }
            com.brilerel.app.models.themes.components.Color tintColor = null;
            if (iconStyle != null) {
                tintColor = iconStyle.getTintColor();
            }
            // The arguments are the fallbacks used when the theme leaves a value unset.
            if (backgroundColor != null) {
                LinearLayout_backgroundTint = backgroundColor.getColor(2131100682);
            }
            if (textColor != null) {
                TextView_textColor = textColor.getColor(2131099712);
            }
            if (fontStyle != null) {
                // Example: a font style with no size set yields 16 here.
                TextView_fontSize = fontStyle.getFontSize(16);
                TextView_fontFamily = fontStyle.getTypeface(2131296258, Typeface.BOLD);
            }
            if (tintColor != null) {
                ImageView_secondaryTint = tintColor.getColor(2131099709);
                ImageView_tint = tintColor.getColor(2131099712);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The background tint is applied to every bound view, and each icon colour is used as
            // a background colour.
            ViewTintHelper.setTint(this.titleView, ColorConverters.fromColor(LinearLayout_backgroundTint));
            ViewBackgroundHelper.setBackgroundColor(this.titleView, ImageView_tint);
            ViewTintHelper.setTint(this.subtitleView, ColorConverters.fromColor(LinearLayout_backgroundTint));
            ViewBackgroundHelper.setBackgroundColor(this.subtitleView, ImageView_tint);
            ViewTintHelper.setTint(this.mboundView0, ColorConverters.fromColor(LinearLayout_backgroundTint));
            ViewTintHelper.setTint(this.calendar, ColorConverters.fromColor(LinearLayout_backgroundTint));
            ViewTintHelper.setTint(this.imageView1, ColorConverters.fromColor(LinearLayout_backgroundTint));
            ViewBackgroundHelper.setBackgroundColor(this.imageView1, ImageView_secondaryTint);
            ViewTintHelper.setTint(this.viewPager, ColorConverters.fromColor(LinearLayout_backgroundTint));
            FontHelper.setTypeface(this.viewPager, TextView_fontFamily);
            this.viewPager.setTextColor(TextView_textColor);
            TextViewHelper.setTextSize(this.viewPager, TextView_fontSize);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll then replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/

}
