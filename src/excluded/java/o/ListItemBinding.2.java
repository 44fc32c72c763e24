/*
 * Data binding for a card-style list item with a root LinearLayout, an icon and a title.
 * setCardStyle stores the style, sets dirty bit 1 and requests a rebind, while invalidateAll sets
 * bit 2 to force a full pass. executeBindings takes and clears the flags under the lock. It then
 * resolves colors, text size and typeface from the style, with fallback resource ids, and applies
 * them to the three views. A null style or sub-style yields 0 or a null typeface for the values it
 * would supply.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class ListItemBinding extends BaseDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a changed cardStyle and bit 2 marks a full invalidation; the mask 3 in
     * executeBindings covers both.
     */
    private long dirtyFlags = -1;

    public ListItemBinding(InflaterSource inflaterSource, View root) {
        // Maps three views; the constructor reads index 0 as the root layout, 1 as the icon and 2
        // as the title.
        this(inflaterSource, root, mapBindings(inflaterSource, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemBinding(InflaterSource inflaterSource, View root, Object[] bindings) {
        super(inflaterSource, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets the flags to 2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with the full-rebind bit.
            this.dirtyFlags = 2;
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
    public void setCardStyle(CardStyle cardStyle) {
        this.cardStyle = cardStyle;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        int iconViewbackgroundTint1;
        int titleViewviewtextSize1;
        Typeface textFont1 = null;
        int rootStylebackgroundColor1;
        int titleStyletextColor1;
        int iconStyleimageTint1 = 0;
        // Reading and zeroing under the lock means a concurrent setCardStyle sets a fresh bit for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardStyle cardStyle = this.cardStyle;
        if ((dirtyFlags2 & 3) != 0) {
            ImageStyle rootStyle;
            TextViewStyle titleStyle;
            ImageStyle iconStyle;
            Color color;
            if (cardStyle != null) {
                rootStyle = cardStyle.getRootStyle();
                titleStyle = cardStyle.getTitleStyle();
                iconStyle = cardStyle.getIconStyle();
                color = cardStyle.getCardColors();
            } else {
                rootStyle = null;
                color = null;
                titleStyle = null;
                iconStyle = null;
            }
            Color rootStyleBackgroundColor = rootStyle != null ? rootStyle.getBackgroundColor() : null;
            Color titleStyleTextColor;
            TextStyleAttributes titleStyleAttributes;
            if (titleStyle != null) {
                titleStyleTextColor = titleStyle.getTextColor();
                titleStyleAttributes = titleStyle.getTextAttributes();
            } else {
                titleStyleAttributes = null;
                titleStyleTextColor = null;
            }
            Color iconStyleTint = iconStyle != null ? iconStyle.getTint() : null;
            // The root background comes from the card colors, while the root style's own
            // background color becomes the icon background tint; each Color resolves against the
            // resource id passed in.
            rootStylebackgroundColor1 = color != null ? color.resolve(2131100682) : 0;
            iconViewbackgroundTint1 = rootStyleBackgroundColor != null ? rootStyleBackgroundColor.resolve(2131100687) : 0;
            titleStyletextColor1 = titleStyleTextColor != null ? titleStyleTextColor.resolve(2131100051) : 0;
            if (titleStyleAttributes != null) {
                // Text size falls back from 12 inside resolveTextSize; textFont1 stays null when
                // no text attributes exist.
                titleViewviewtextSize1 = titleStyleAttributes.resolveTextSize(12);
                textFont1 = titleStyleAttributes.resolveTypeface(2131296256, 0);
            } else {
                titleViewviewtextSize1 = 0;
            }
            if (iconStyleTint != null) {
                iconStyleimageTint1 = iconStyleTint.resolve(2131099712);
            }
        } else {
            iconViewbackgroundTint1 = 0;
            rootStylebackgroundColor1 = 0;
            titleViewviewtextSize1 = 0;
            titleStyletextColor1 = 0;
        }
        if ((dirtyFlags2 & 3) != 0) {
            ImageViewBindings.setImageTint(this.iconView, iconStyleimageTint1);
            // The root background is replaced by a color drawable on every pass, even when the
            // resolved color is 0.
            ViewBindings.setBackground(this.rootLayout, DrawableBindings.colorDrawable(rootStylebackgroundColor1));
            this.titleView.setTextColor(titleStyletextColor1);
            TextBindings.setTextSize(this.titleView, titleViewviewtextSize1);
            this.titleView.setTypeface(textFont1);
            // View background tint lists need API 21, so older builds skip the icon background
            // tint.
            if (getBuildSdkInt() >= 21) {
                ImageView imageView = this.iconView;
                imageView.setBackgroundTintList(DrawableBindings.colorStateList(iconViewbackgroundTint1));
            }
        }
    }
}
