/*
 * Binds two theme objects onto the views of an activity-details screen. The details theme colors
 * the content, details panel, root, both dividers and the tab strip. The location style colors the
 * toolbar container, toolbar and title, and sets the title's text color and size. Each setter
 * stores its value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears the bits and reapplies only the view groups whose bit, or the invalidateAll
 * bit, is set, with all flag access synchronized on the binding.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brilerel.app.models.themes.activityDetails.ActivityDetailsTheme;
import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;
import com.brilerel.app.views.SlidingTabLayout;

public class ActivityDetailsBinding extends ToolbarBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final LinearLayout toolbarContainer;
    private final View divider1;
    private final View divider2;

    /**
     * Bit 0x1 marks the details theme, 0x2 the location style and 0x4 a full invalidation; the -1
     * start value is replaced by 4 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityDetailsBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsBinding(BindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0
            , (ViewPager) objArr[6]
            , (LinearLayout) objArr[8]
            , (SlidingTabLayout) objArr[4]
            , (Toolbar) objArr[1]
            , (TextView) objArr[3]
        );
        this.contentView.setTag(null);
        this.detailsView.setTag(null);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.toolbarContainer = (LinearLayout) objArr[2];
        this.toolbarContainer.setTag(null);
        this.divider1 = (View) objArr[5];
        this.divider1.setTag(null);
        this.divider2 = (View) objArr[7];
        this.divider2.setTag(null);
        this.tabLayout.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarTitle.setTag(null);
        // Once the root is tagged with this binding, invalidateAll schedules the first full bind,
        // so the views are themed even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }
    @Override

    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops earlier bits; 4 alone is enough because both
                // masks tested in executeBindings (0x5 and 0x6) include it.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, from a setter or from invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivityDetailsTheme(ActivityDetailsTheme newValue) {
        this.activityDetailsTheme = newValue;
        synchronized(this) {
            // Only the details-theme bit is set, so the next pass reapplies the six theme-colored
            // backgrounds and leaves the toolbar views alone.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is requested, using the property id fixed for
        // this setter.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setLocationTheme(LocationStyle newValue) {
        this.locationTheme = newValue;
        synchronized(this) {
            // Example: with only this bit set, dirtyFlags is 0x2, so 0x2 & 0x5 is 0 and 0x2 & 0x6
            // is 2, and only the toolbar group is recomputed and applied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityDetailsTheme activityDetailsTheme = this.activityDetailsTheme;
        LocationStyle locationTheme = this.locationTheme;

        // These stay 0 when any link in the theme chain is null, and those zeros are still handed
        // to the views in the apply step.
        int contentBackgroundColor = 0;
        int divider2Color = 0;
        int divider1Color = 0;
        int rootBackgroundColor = 0;
        int detailsBackgroundColor = 0;
        int tabBackgroundColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            ActivityDetailsStyle activityDetailsStyle = null;
            DetailsStyle detailsStyle = null;
            Color themeColor = null;
            // Each getter result is null-checked before use, so a missing theme, style or color
            // leaves its value at zero instead of throwing.
            if (activityDetailsTheme != null) {
                activityDetailsStyle = activityDetailsTheme.getActivityDetailsStyle();
                detailsStyle = activityDetailsTheme.getDetailsStyle();
                themeColor = activityDetailsTheme.getColor();
            }

            TabLayoutStyle tabLayoutStyle = null;
            if (activityDetailsStyle != null) {
                tabLayoutStyle = activityDetailsStyle.getTabLayoutStyle();
            }

            Color detailsBackgroundColorColor = null;
            if (detailsStyle != null) {
                detailsBackgroundColorColor = detailsStyle.getBackgroundColor();
            }

            if (themeColor != null) {
                contentBackgroundColor = themeColor.getColorInt(2131100682);
                divider2Color = themeColor.getColorInt(2131099654);
                divider1Color = themeColor.getColorInt(2131100035);
                rootBackgroundColor = themeColor.getColorInt(2131100013);
            }

            Color tabBackgroundColorColor = null;
            if (tabLayoutStyle != null) {
                tabBackgroundColorColor = tabLayoutStyle.getBackgroundColor();
            }

            if (detailsBackgroundColorColor != null) {
                detailsBackgroundColor = detailsBackgroundColorColor.getColorInt(2131100018);
            }
            if (tabBackgroundColorColor != null) {
                tabBackgroundColor = tabBackgroundColorColor.getColorInt(2131100682);
            }
        }

        int locationBackgroundColor = 0;
        int locationTextColor = 0;
        int locationTextSize = 0;

        // Mask 0x6 selects the location-style bit or the invalidateAll bit; the location group is
        // computed and applied independently of the details group.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewStyle locationTextStyle = null;
            Color locationBackgroundColorColor = null;
            if (locationTheme != null) {
                locationTextStyle = locationTheme.getTextStyle();
                locationBackgroundColorColor = locationTheme.getBackgroundColor();
            }

            Color locationTextColorColor = null;
            FontStyle locationFontStyle = null;
            if (locationTextStyle != null) {
                locationTextColorColor = locationTextStyle.getTextColor();
                locationFontStyle = locationTextStyle.getFontStyle();
            }

            if (locationBackgroundColorColor != null) {
                locationBackgroundColor = locationBackgroundColorColor.getColorInt(2131100682);
            }
            if (locationTextColorColor != null) {
                locationTextColor = locationTextColorColor.getColorInt(2131099712);
            }
            if (locationFontStyle != null) {
                locationTextSize = locationFontStyle.getTextSize(20);
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            BackgroundBindingAdapter.setBackground(this.contentView, ColorConverters.toDrawable(contentBackgroundColor));
            BackgroundBindingAdapter.setBackground(this.detailsView, ColorConverters.toDrawable(detailsBackgroundColor));
            BackgroundBindingAdapter.setBackground(this.rootLayout, ColorConverters.toDrawable(rootBackgroundColor));
            BackgroundBindingAdapter.setBackground(this.divider1, ColorConverters.toDrawable(divider1Color));
            BackgroundBindingAdapter.setBackground(this.divider2, ColorConverters.toDrawable(divider2Color));
            BackgroundBindingAdapter.setBackground(this.tabLayout, ColorConverters.toDrawable(tabBackgroundColor));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // One location background value is applied to the container, the toolbar and the title
            // alike.
            BackgroundBindingAdapter.setBackground(this.toolbarContainer, ColorConverters.toDrawable(locationBackgroundColor));
            BackgroundBindingAdapter.setBackground(this.toolbar, ColorConverters.toDrawable(locationBackgroundColor));
            BackgroundBindingAdapter.setBackground(this.toolbarTitle, ColorConverters.toDrawable(locationBackgroundColor));
            this.toolbarTitle.setTextColor(locationTextColor);
            TextSizeBindingAdapter.setTextSize(this.toolbarTitle, locationTextSize);
        }
    }
}
