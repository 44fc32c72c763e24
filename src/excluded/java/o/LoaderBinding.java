/*
 * Binds a loader style to a layout of three views: a linear root, a progress bar and a text label.
 * Setting a style or invalidating sets bits in a dirty mask under the object lock and requests a
 * rebind. executeBindings then takes and clears the mask, resolves colors, text size and font from
 * the nested style objects, and applies them to the views. Each missing style level falls back to
 * zero values and a null font.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.LoaderStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class LoaderBinding extends BaseDataBinding {
    private static final SparseIntArray VIEW_BINDINGS;
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private long mDirtyFlags;
    private final LinearLayout mRoot;
    
    public LoaderBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Maps the three views of the layout; the private constructor reads the array in the order
        // root, progress bar, label.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, LoaderBinding.INCLUDES, LoaderBinding.VIEW_BINDINGS));
    }
    
    private LoaderBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ProgressBar)array[1], (AppCompatTextView)array[2]);
        // Starts with every bit set, and the invalidateAll call below then narrows the mask to bit
        // 1, so the first pass applies the style.
        this.mDirtyFlags = -1L;
        (this.mRoot = (LinearLayout)array[0]).setTag(null);
        this.mProgressBar.setTag(null);
        this.mLabel.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // Writes to the mask are locked because executeBindings reads and resets it under the same
        // lock.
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
    public void setLoaderStyle(final LoaderStyle mLoaderStyle) {
        this.mLoaderStyle = mLoaderStyle;
        synchronized (this) {
            // Sets bit 0 without clearing the other bits, so a pending full invalidation stays
            // pending.
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing the mask happen in one locked step, so a style set
        // while the views update marks a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LoaderStyle loaderStyle = this.mLoaderStyle;
        // bit 0: loader style set, bit 1: full invalidation
        final long changed = dirtyFlags & 0x3L;
        Typeface font = null;
        int backgroundColor = 0;
        int textColor;
        int textSize;
        int tintColor;
        // Values are resolved only when bit 0 or bit 1 is set; otherwise the views are left as
        // they are.
        if (changed != 0L) {
            TextViewStyle textStyle;
            ImageStyle imageStyle;
            Color colorStyle;
            if (loaderStyle != null) {
                textStyle = loaderStyle.getTextStyle();
                imageStyle = loaderStyle.getImageStyle();
                colorStyle = loaderStyle.getColorStyle();
            }
            else {
                textStyle = null;
                colorStyle = null;
                imageStyle = null;
            }
            Color textColorStyle;
            TextAppearanceStyle textAppearance;
            // Example: a style whose text style has no text appearance binds a text size of 0 and
            // a null font, while the colors still resolve.
            if (textStyle != null) {
                textColorStyle = textStyle.getTextColorStyle();
                textAppearance = textStyle.getTextAppearance();
            }
            else {
                textAppearance = null;
                textColorStyle = null;
            }
            Color imageColorStyle;
            if (imageStyle != null) {
                imageColorStyle = imageStyle.getColorStyle();
            }
            else {
                imageColorStyle = null;
            }
            backgroundColor = colorStyle != null ? colorStyle.getColor(2131100682) : 0;
            textColor = textColorStyle != null ? textColorStyle.getColor(2131099717) : 0;
            if (textAppearance != null) {
                textSize = textAppearance.getTextSize(16);
                font = textAppearance.getFont(2131296260, 0);
            }
            else {
                font = null;
                textSize = 0;
            }
            if (imageColorStyle != null) {
                tintColor = imageColorStyle.getColor(2131099739);
            }
            else {
                tintColor = 0;
            }
        }
        else {
            textSize = 0;
            tintColor = 0;
            textColor = 0;
        }
        if (changed != 0L) {
            ViewBackgroundAdapter.setBackground(this.mRoot, ColorConverter.toDrawable(backgroundColor));
            this.mLabel.setTextColor(textColor);
            TextBindingAdapter.setTextSize(this.mLabel, textSize);
            this.mLabel.setTypeface(font);
            // The indeterminate tint list setter exists only from API level 21, so older platforms
            // keep their default tint.
            if (getBuildSdkInt() >= 21) {
                this.mProgressBar.setIndeterminateTintList(ColorConverter.toColorStateList(tintColor));
            }
        }
    }
    
    static {
        // Null tables mean that there are no included layouts and no extra views mapped by id.
        INCLUDES = null;
        VIEW_BINDINGS = null;
    }
}
