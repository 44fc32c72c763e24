/*
 * Concrete binding for the icon tile that maps the inflated views to fields and applies theme
 * colors, font and text size to them. Setting the layout or the view model sets a dirty bit and
 * requests a rebind. executeBindings later reads and clears the bits under the object's lock and
 * updates only the views tied to what changed. The layout drives the card and accent background
 * tints, and the view model drives the icon tints and the title's typeface, color and size.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class IconTileBindingImpl extends IconTileBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have ids but no binding
     * expressions.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a layout change, bit 2 a view model change and bit 4 a full rebind; -1 sets
     * every bit until the constructor's invalidateAll replaces it with 4.
     */
    private long dirtyFlags = -1;
    private final FrameLayout rootLayout;
    private final View accentView;

    static {
        viewsWithIds.put(2131363202, 6);
        viewsWithIds.put(2131362218, 7);
        viewsWithIds.put(2131364590, 8);
    }

    public IconTileBindingImpl(BindingComponent inflater, View component) {
        // Nine slots are filled from the view tree, and the private constructor then casts them by
        // index.
        this(inflater, component, IconTileBinding.mapBindings(inflater, component, 9, includes, viewsWithIds));
    }

    private IconTileBindingImpl(BindingComponent inflater, View component, Object[] bindings) {
        // Slot order: 7 content layout, 1 card, 3 icon, 4 title, 6 image, 2 secondary icon, 8
        // shimmer; slots 0 and 5 are kept in local fields.
        super(inflater, component, 0, (RelativeLayout) bindings[7], (CardView) bindings[1], (ImageView) bindings[3], (TextView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[2], (ShimmerFrameLayout) bindings[8]);
        this.cardView.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accentView = (View) bindings[5];
        this.accentView.setTag(null);
        this.secondaryIconView.setTag(null);
        setRootTag(component);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, because bit 4 alone already forces both groups of views
            // to update.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void setLayout(LayoutStyle layout) {
        this.layout = layout;
        synchronized (this) {
            // The flag is set under the lock so it cannot be lost while executeBindings is
            // clearing the flags.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting happen together, so a setter called during the update marks a
            // new rebind instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LayoutStyle layout = this.layout;
        ItemViewModel viewModel = this.viewModel;
        // Mask 5 is nonzero for a layout change or a full rebind. Example: after only setViewModel
        // the flags are 2, and 2 & 5 is 0, so the tints are left alone.
        long dirtyFlagsLayout = dirtyFlags & 5;
        Typeface textTypeface = null;
        int secondaryIconColor = 0;
        int accentColor;
        int cardColor;
        if (dirtyFlagsLayout != 0) {
            Color accent;
            Color card;
            if (layout != null) {
                accent = layout.getAccentColor();
                card = layout.getCardColor();
            } else {
                card = null;
                accent = null;
            }
            // A null layout or a missing color gives 0, and that 0 is still applied as a tint
            // below.
            accentColor = accent != null ? accent.getColorInt(2131100598) : 0;
            cardColor = card != null ? card.getColorInt(2131100682) : 0;
        } else {
            cardColor = 0;
            accentColor = 0;
        }
        // Mask 6 is nonzero for a view model change or a full rebind; flags of 2 give 2 & 6 = 2,
        // so the icon and title views update.
        long dirtyFlagsViewModel = dirtyFlags & 6;
        int textColor;
        int textSize;
        int iconColor;
        if (dirtyFlagsViewModel != 0) {
            ImageStyle secondaryIconStyle;
            TextViewStyle textStyle;
            ImageStyle iconStyle;
            if (viewModel != null) {
                secondaryIconStyle = viewModel.getSecondaryIconStyle();
                textStyle = viewModel.getTextStyle();
                iconStyle = viewModel.getIconStyle();
            } else {
                secondaryIconStyle = null;
                textStyle = null;
                iconStyle = null;
            }
            Color secondaryIcon = secondaryIconStyle != null ? secondaryIconStyle.getColor() : null;
            Color text;
            FontStyle font;
            if (textStyle != null) {
                text = textStyle.getTextColor();
                font = textStyle.getFont();
            } else {
                font = null;
                text = null;
            }
            Color icon = iconStyle != null ? iconStyle.getColor() : null;
            secondaryIconColor = secondaryIcon != null ? secondaryIcon.getColorInt(2131100682) : 0;
            textColor = text != null ? text.getColorInt(2131100048) : 0;
            // Without a font the size stays 0 and the typeface null, and both are still written to
            // the title below.
            if (font != null) {
                textSize = font.getSize(14);
                textTypeface = font.getTypeface(2131296256, 0);
            } else {
                textTypeface = null;
                textSize = 0;
            }
            iconColor = icon != null ? icon.getColorInt(2131100682) : 0;
        } else {
            textSize = 0;
            iconColor = 0;
            textColor = 0;
        }
        // Tint lists are set only when the build SDK is at least 21; below that the card and
        // accent views keep their current backgrounds.
        if (dirtyFlagsLayout != 0 && getBuildSdkInt() >= 21) {
            this.cardView.setBackgroundTintList(TintLists.valueOf(cardColor));
            this.accentView.setBackgroundTintList(TintLists.valueOf(accentColor));
        }
        if (dirtyFlagsViewModel != 0) {
            ImageBindings.setTint(this.iconView, iconColor);
            TypefaceBindings.setTypeface(this.titleView, textTypeface);
            this.titleView.setTextColor(textColor);
            TextSizeBindings.setTextSize(this.titleView, textSize);
            ImageBindings.setTint(this.secondaryIconView, secondaryIconColor);
        }
    }
}
