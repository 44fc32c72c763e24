/*
 * Data binding that applies a theme's color to two views: as a background drawable on
 * backgroundView, and as a background tint on tintedView. Dirty bits record pending work: setTheme
 * sets 0x1 and invalidateAll sets 0x2. executeBindings reads and clears the bits under lock, then
 * recomputes the tint when either bit was set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.themes.components.Color;

public class TintedViewBinding extends TintedViewBindingBase
{
    private static final SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Bit 0x1 means the theme changed and bit 0x2 means a full rebind is needed; zero means
     * nothing is pending.
     */
    private long mDirtyFlags;
    
    public TintedViewBinding(final BindingComponent bindingComponent, final View view) {
        // mapBindings is asked for two views; the private constructor expects the LinearLayout at
        // index 0 and the RecyclerView at index 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, TintedViewBinding.sIncludes, TintedViewBinding.sViewsWithIds));
    }
    
    private TintedViewBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (RecyclerView)array[1], (LinearLayout)array[0]);
        // The -1 set here is replaced by 2 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.backgroundView.setTag((Object)null);
        this.tintedView.setTag((Object)null);
        this.setRootTag(view);
        // Schedules the first bind, so the views get a tint even before a theme is set.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void setTheme(final ThemedComponent theme) {
        this.theme = theme;
        // The dirty bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a bind is not lost.
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Takes a copy of the flags and clears them in one locked step, so a setTheme call
            // during the bind sets them again and leads to another pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ThemedComponent theme = this.theme;
        // Stays 0 when there is no theme or the theme has no color; that 0 is still applied to
        // both views below.
        int tint = 0;
        Color themeColor = null;
        final long themeFlags = mDirtyFlags & 0x3L;
        if (themeFlags != 0L) {
            if (theme != null) {
                themeColor = theme.getColor();
            }
            if (themeColor != null) {
                tint = themeColor.toColorInt(2131100682);
            }
        }
        if (themeFlags != 0L) {
            ViewBackgroundAdapter.setBackground(this.backgroundView, ColorConverters.toDrawable(tint));
            // setBackgroundTintList exists only from Android API level 21, so older devices get
            // only the background drawable.
            if (getBuildSdkInt() >= 21) {
                this.tintedView.setBackgroundTintList(ColorConverters.toColorStateList(tint));
            }
        }
    }
}
