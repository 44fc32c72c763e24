/*
 * Binds a details screen layout to two theme objects, a details theme and a header theme, and
 * copies their colors and header font onto views found by mapBindings and onto an included shimmer
 * layout binding. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the object lock, recomputes only the groups
 * whose bits are set, writes them to the views and runs the included binding's pending work.
 * invalidateAll sets a bit that both groups react to and also invalidates the included binding.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;
import com.brilerel.app.views.SlidingTabLayout;

public class LeadDetailsBindingImpl extends BaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 2 view model, 4 header theme, 8 full invalidation. The -1 start value is
     * replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mRootContainer;
    private final View mShimmerView;

    public LeadDetailsBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private LeadDetailsBindingImpl(BindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 1, (LinearLayout) views[6], (ShimmerLayoutBinding) views[8], (SlidingTabLayout) views[4], (Toolbar) views[1], (LinearLayout) views[2], (AppCompatTextView) views[3], (ViewPager) views[5]);
        // Each bound view's tag is cleared once mapBindings has used it to locate the view, so
        // binding tags do not stay on the views.
        this.mSectionLayout.setTag(null);
        this.mRootContainer = (RelativeLayout) views[0];
        this.mRootContainer.setTag(null);
        this.mShimmerView = (View) views[7];
        this.mShimmerView.setTag(null);
        // Links the included shimmer binding to this one, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.mShimmerLayout);
        this.mTabs.setTag(null);
        this.mTitle.setTag(null);
        this.mSubtitle.setTag(null);
        this.mHeaderText.setTag(null);
        this.mActionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the only bit present in both masks used by executeBindings (10 and 12), so the
            // next pass rewrites every view group.
            this.mDirtyFlags = 8;
        }
        this.mShimmerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: pending work in the included shimmer binding counts even when
        // this binding's own flags are clear.
        if (this.mShimmerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DetailsTheme detailsTheme) {
        this.viewModel = detailsTheme;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setHeaderTheme(HeaderTheme headerTheme) {
        this.headerTheme = headerTheme;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int headerTextSize;
        int dividerColor;
        int shimmerColor;
        int sectionColor;
        int rootColor;
        int headerTextColor;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a setter that runs during
            // this pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DetailsTheme detailsTheme = this.viewModel;
        HeaderTheme headerTheme = this.headerTheme;
        // bits of the view model and of the full invalidation
        long viewModelChanged = dirtyFlags & 10;
        // Starts at 0 because it is assigned only in the header-theme branch and read only when
        // that branch ran.
        int headerBackgroundColor = 0;
        // Example: if only setHeaderTheme ran since the last pass, flags are 4, so 4 & 10 is 0 and
        // the section colors are skipped, while 4 & 12 is 4 and the header views rebind.
        if (viewModelChanged != 0) {
            if (detailsTheme != null) {
                SectionTheme sectionTheme = detailsTheme.getSectionTheme();
                ContentColors contentColors = detailsTheme.getContentColors();
                Color backgroundColor = detailsTheme.getBackgroundColor();
                // Every level of the chain is null-checked, so a missing part yields a null Color
                // and then 0 for that value.
                DividerStyle dividerStyle = sectionTheme != null ? sectionTheme.getDividerStyle() : null;
                Color primaryColor = contentColors != null ? contentColors.getPrimaryColor() : null;
                Color secondaryColor = contentColors != null ? contentColors.getSecondaryColor() : null;
                rootColor = backgroundColor != null ? backgroundColor.getColor(2131100682) : 0;
                Color dividerColorValue = dividerStyle != null ? dividerStyle.getColor() : null;
                sectionColor = primaryColor != null ? primaryColor.getColor(2131100018) : 0;
                shimmerColor = secondaryColor != null ? secondaryColor.getColor(2131100008) : 0;
                dividerColor = dividerColorValue != null ? dividerColorValue.getColor(2131100682) : 0;
            } else {
                rootColor = 0;
                sectionColor = 0;
                shimmerColor = 0;
                dividerColor = 0;
            }
        } else {
            rootColor = 0;
            sectionColor = 0;
            shimmerColor = 0;
            dividerColor = 0;
        }
        // bits of the header theme and of the full invalidation
        long headerThemeChanged = 12 & dirtyFlags;
        if (headerThemeChanged != 0) {
            TextViewStyle textStyle = headerTheme != null ? headerTheme.getTextStyle() : null;
            Color backgroundColor = headerTheme != null ? headerTheme.getBackgroundColor() : null;
            Color textColor = textStyle != null ? textStyle.getTextColor() : null;
            FontStyle font = textStyle != null ? textStyle.getFont() : null;
            headerBackgroundColor = backgroundColor != null ? backgroundColor.getColor(2131100682) : 0;
            headerTextColor = textColor != null ? textColor.getColor(2131099712) : 0;
            headerTextSize = font != null ? font.getSize(20) : 0;
        } else {
            headerTextColor = 0;
            headerTextSize = 0;
        }
        // Views are written only when their group's bit was set, so a pass for one theme leaves
        // the other group's views as they were.
        if (viewModelChanged != 0) {
            ViewBindings.setBackground(this.mSectionLayout, ColorConverters.toDrawable(sectionColor));
            ViewBindings.setBackground(this.mRootContainer, ColorConverters.toDrawable(rootColor));
            ViewBindings.setBackground(this.mShimmerView, ColorConverters.toDrawable(shimmerColor));
            // Tabs and action text both take the divider color.
            ViewBindings.setBackground(this.mTabs, ColorConverters.toDrawable(dividerColor));
            ViewBindings.setBackground(this.mActionText, ColorConverters.toDrawable(dividerColor));
        }
        if (headerThemeChanged != 0) {
            ViewBindings.setBackground(this.mTitle, ColorConverters.toDrawable(headerBackgroundColor));
            ViewBindings.setBackground(this.mSubtitle, ColorConverters.toDrawable(headerBackgroundColor));
            ViewBindings.setBackground(this.mHeaderText, ColorConverters.toDrawable(headerBackgroundColor));
            this.mHeaderText.setTextColor(headerTextColor);
            TextBindings.setTextSize(this.mHeaderText, headerTextSize);
        }
        // Runs the included shimmer binding's pending bindings within this pass, after this
        // binding's own views are set.
        executeBindingsOn(this.mShimmerLayout);
    }

    static {
        // The root at index 0 includes the layout named lead_detail_shimmer_layout as the binding
        // stored at views index 8.
        sIncludes.setIncludes(0, new String[]{"lead_detail_shimmer_layout"}, new int[]{8}, new int[]{2131559029});
        sViewsWithIds = null;
    }
}
