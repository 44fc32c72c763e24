/*
 * Binds a BannerModel to a banner layout by tinting the root RelativeLayout from the model's
 * background color and a second view from its line color. The constructor maps five views, hands
 * the pager, indicator and shimmer layout to BannerBaseBinding, and then invalidateAll marks a
 * full rebind and requests one. setModel stores the model, sets its bit, notifies property id 3
 * and requests a rebind. executeBindings clears the flags under the lock and applies both tints
 * when the model bit or the full-rebind bit was set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.views.CircleIndicatorView;

public class BannerCarouselBinding extends BannerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout mboundView0;
    private final View mboundView1;
    /**
     * Bit 1 marks a new model and bit 2 a full rebind; the field holds -1 until the constructor's
     * invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    // View ids mapped to their binding indexes
    static {
        sViewsWithIds.put(2131362220, 2);
        sViewsWithIds.put(2131362436, 3);
        sViewsWithIds.put(2131364590, 4);
    }

    public BannerCarouselBinding(BindingComponent bindingComponent, View view) {
        // There are 5 slots: the root at 0, an untagged plain View at 1, and the pager, indicator
        // and shimmer layout at 2 to 4 as mapped in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private BannerCarouselBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ViewPager) bindings[2], (CircleIndicatorView) bindings[3], (ShimmerFrameLayout) bindings[4]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root view with this binding before the first rebind request.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setModel(BannerModel bannerModel) {
        this.model = bannerModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing together means a setModel that arrives during binding keeps its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BannerModel bannerModel = this.model;
        int backgroundTint = 0;
        int lineTint = 0;
        long modelDirty = dirtyFlags & 3;
        if (modelDirty != 0) {
            Color backgroundColor = null;
            Color lineColor;
            if (bannerModel != null) {
                backgroundColor = bannerModel.getBackgroundColor();
                lineColor = bannerModel.getLineColor();
            } else {
                lineColor = null;
            }
            // A null model or null color gives a tint of 0, which is still applied. For example, a
            // model with no line color sets the line view's tint from 0.
            backgroundTint = backgroundColor != null ? backgroundColor.resolve(R.color.submit_text_enabled) : 0;
            if (lineColor != null) {
                lineTint = lineColor.resolve(2131100598);
            }
        }
        if (modelDirty != 0) {
            // View.setBackgroundTintList exists only from API 21, so on older devices both views
            // keep their current backgrounds.
            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setBackgroundTintList(ColorConverters.toColorStateList(backgroundTint));
                this.mboundView1.setBackgroundTintList(ColorConverters.toColorStateList(lineTint));
            }
        }
    }
}
