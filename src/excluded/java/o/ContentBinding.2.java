/*
 * Data binding for a selectable item row that restyles its initial, label and sub-label views from
 * an ItemStyles object. setStyles stores the styles, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock, walks the primary
 * and secondary button styles down to colors and fonts, and applies them to the views. A null
 * anywhere along that chain gives a zero or null value for the affected view property rather than
 * an exception. The constructor calls invalidateAll, so the first pass styles the views even
 * before any styles are set.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class ContentBinding extends SelectableItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to the array slots they fill in mapBindings, here slots 4 to 6; slots 0 to 3
     * are located by mapBindings from the layout itself.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 1 marks changed styles and bit value 2 marks a full invalidate. It holds -1 until
     * the constructor's invalidateAll, and 0 once a binding pass has run.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362320, 4);
        sparseIntArray.put(2131362315, 5);
        sparseIntArray.put(2131362317, 6);
    }

    public ContentBinding(BindingComponent bindingComponent, View view) {
        // Seven view slots are mapped from the layout, and the resulting array goes to the private
        // constructor, which casts each slot.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ContentBinding(BindingComponent bindingComponent, View view, Object[] views) {
        // Each cast must match the view type at that slot in the layout, or a ClassCastException
        // is thrown at construction. Slot 0, the root, is passed as the second view argument.
        super(bindingComponent, view, 0, (CheckBox) views[5], (RelativeLayout) views[0], (RelativeLayout) views[6], (TextView) views[3], (RelativeLayout) views[4], (TextView) views[1], (ImageView) views[2]);
        this.mDirtyFlags = -1;
        this.icon.setTag(null);
        this.tvInitial.setTag(null);
        this.tvSubLabel.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(view);
        // Schedules the first pass so the views receive style values, or zero and null values when
        // styles are still unset.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits rather than OR-ing them in; executeBindings still
            // rebinds because it tests the mask 3, which covers bit value 2.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // o.SelectableItemBinding
    public void setStyles(ItemStyles styles) {
        // Only the dirty bit is set under the lock; the field itself is written before it.
        this.styles = styles;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers of binding property 8 are notified before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        ButtonViewStyle secondaryStyle;
        ButtonViewStyle primaryStyle;
        TextViewStyle primaryTextStyle;
        ImageStyle imageStyle;
        TextViewStyle secondaryTextStyle;
        Color primaryTextColor;
        FontSpec primaryFont;
        Color imageColor;
        FontSpec secondaryFont;
        Color secondaryTextColor;
        long dirtyFlags;
        int initialTextSize;
        Typeface initialTypeface;
        int labelColor;
        int subLabelTextSize;
        int subLabelColor;
        synchronized (this) {
            // Flags are read and reset in one locked step, so a setStyles call arriving during
            // this pass sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemStyles styles = this.styles;
        int initialColor = 0;
        // These two keep their defaults when their source is missing, so tvInitial gets color 0
        // and tvSubLabel a null typeface.
        Typeface subLabelTypeface = null;
        // Nonzero for bit value 1, bit value 2 or both. When it is zero, no view is touched below.
        long changedFlags = dirtyFlags & 3;
        if (changedFlags != 0) {
            if (styles != null) {
                primaryStyle = styles.getPrimaryStyle();
                secondaryStyle = styles.getSecondaryStyle();
            } else {
                secondaryStyle = null;
                primaryStyle = null;
            }
            if (primaryStyle != null) {
                primaryTextStyle = primaryStyle.getTextStyle();
                imageStyle = primaryStyle.getImageStyle();
            } else {
                imageStyle = null;
                primaryTextStyle = null;
            }
            if (secondaryStyle != null) {
                secondaryTextStyle = secondaryStyle.getTextStyle();
            } else {
                secondaryTextStyle = null;
            }
            if (primaryTextStyle != null) {
                primaryTextColor = primaryTextStyle.getColor();
                primaryFont = primaryTextStyle.getFont();
            } else {
                primaryFont = null;
                primaryTextColor = null;
            }
            if (imageStyle != null) {
                imageColor = imageStyle.getColor();
            } else {
                imageColor = null;
            }
            if (secondaryTextStyle != null) {
                secondaryFont = secondaryTextStyle.getFont();
                secondaryTextColor = secondaryTextStyle.getColor();
            } else {
                secondaryTextColor = null;
                secondaryFont = null;
            }
            if (primaryTextColor != null) {
                // With no primary text color, initialColor stays 0.
                initialColor = primaryTextColor.resolve(2131099979);
            }
            if (primaryFont != null) {
                // The initial's size is read with 12 as the argument and the sub-label's with 16;
                // both typefaces use the same resource id.
                initialTextSize = primaryFont.getSize(12);
                initialTypeface = primaryFont.getTypeface(2131296256);
            } else {
                initialTextSize = 0;
                initialTypeface = null;
            }
            // The label color comes from the primary image style's color, not from a text style.
            labelColor = imageColor != null ? imageColor.resolve(2131099777) : 0;
            if (secondaryFont != null) {
                subLabelTypeface = secondaryFont.getTypeface(2131296256);
                subLabelTextSize = secondaryFont.getSize(16);
            } else {
                // subLabelTypeface keeps its null default here.
                subLabelTextSize = 0;
            }
            subLabelColor = secondaryTextColor != null ? secondaryTextColor.resolve(2131099712) : 0;
        } else {
            initialTextSize = 0;
            initialTypeface = null;
            labelColor = 0;
            subLabelTextSize = 0;
            subLabelColor = 0;
        }
        // Same mask as above. When styles are null, every view still receives the zero and null
        // values set earlier.
        if ((dirtyFlags & 3) != 0) {
            TypefaceBindingAdapter.setTypeface(this.tvInitial, initialTypeface);
            this.tvInitial.setTextColor(initialColor);
            TextSizeBindingAdapter.setTextSize(this.tvInitial, initialTextSize);
            this.tvSubLabel.setTypeface(subLabelTypeface);
            this.tvSubLabel.setTextColor(subLabelColor);
            TextSizeBindingAdapter.setTextSize(this.tvSubLabel, subLabelTextSize);
            // The label color goes through a helper rather than through setTextColor.
            AcquireTokenSilentParameters.ICustomTabsCallback(this.tvLabel, labelColor);
        }
    }
}
