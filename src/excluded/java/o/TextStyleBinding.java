/*
 * Applies theme colors, text sizes and typefaces to four text views, a container and a divider of
 * a data-bound layout. setThemeStyles stores the new ThemeStyles, sets dirty bit 1 and asks for a
 * rebind, while invalidateAll sets bit 2. When the binding framework runs executeBindings, it
 * reads and clears the flags under the lock. If either bit was set, it derives every value from
 * the styles and pushes it to the views. sViewsWithIds is null, so mapBindings finds all six views
 * through their binding tags, and the constructor unpacks them by slot.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class TextStyleBinding extends StyleBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;
    private final View divider;
    /**
     * Bit 1 means the styles changed and bit 2 means a full rebind. The initial -1 lasts only
     * until the constructor's invalidateAll sets the flags to 2.
     */
    private long mDirtyFlags = -1;

    public TextStyleBinding(performGetLayoutInflater dataBindingComponent, View view) {
        // Six is the number of views that mapBindings collects into the array the private
        // constructor unpacks.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private TextStyleBinding(performGetLayoutInflater dataBindingComponent, View view, Object[] objArr) {
        // Slots 5, 3, 1 and 4 go to StyleBaseBinding in the order its constructor declares its
        // text views. Slots 0 and 2 stay here as the container and the divider, and each view's
        // binding tag is cleared once it has been read.
        super(dataBindingComponent, view, 0, (TextView) objArr[5], (TextView) objArr[3], (TextView) objArr[1], (TextView) objArr[4]);
        ((StyleBaseBinding) this).titleText.setTag((Object) null);
        ((StyleBaseBinding) this).subtitleText.setTag((Object) null);
        ((StyleBaseBinding) this).bodyText.setTag((Object) null);
        ((StyleBaseBinding) this).captionText.setTag((Object) null);
        this.container = (LinearLayout) objArr[0];
        this.container.setTag((Object) null);
        this.divider = (View) objArr[2];
        this.divider.setTag((Object) null);
        setRootTag(view);
        // This first invalidateAll schedules a rebind even if setThemeStyles is never called. That
        // pass sees null styles and applies zeros and null typefaces.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending bit 1, which does no harm because executeBindings treats
            // both bits alike by masking with 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setThemeStyles(ThemeStyles themeStyles) {
        this.themeStyles = themeStyles;
        synchronized (this) {
            // OR keeps any pending bit 2 while adding bit 1.
            this.mDirtyFlags |= 1;
        }
        // Property listeners are notified before the rebind runs, so they already see the new
        // styles stored in the field.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and clearing in one locked step means a setThemeStyles call made during the
            // view updates sets a fresh bit and triggers another pass, so the change is not lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reading the field once into a local keeps the whole pass on one ThemeStyles, even if the
        // field is replaced meanwhile.
        ThemeStyles themeStyles2 = this.themeStyles;
        // Example: after construction the flags are 2, so 2 & 3 = 2 and the styles are applied;
        // after setThemeStyles alone, 1 & 3 = 1; with no bits set, the views are left as they are.
        long changed = j & 3;
        int subtitleColor;
        int subtitleSize;
        int bodySize;
        Typeface titleTypeface;
        int titleSize;
        Typeface bodyTypeface;
        int bodyColor;
        int captionSize;
        int titleColor;
        Typeface captionTypeface;
        int captionColor;
        int containerColor;
        int dividerColor;
        Typeface subtitleTypeface;
        // Colors, text sizes and typefaces are re-applied only when the theme styles changed
        if (changed != 0) {
            TextViewStyle titleStyle;
            Color backgroundColor;
            ButtonViewStyle buttonStyle;
            ImageStyle imageStyle;
            ButtonViewStyle secondaryButtonStyle;
            TextViewStyle bodyStyle;
            // A null ThemeStyles makes every sub-style null, and that cascades into 0 colors, 0
            // sizes and null typefaces below.
            if (themeStyles2 != null) {
                titleStyle = themeStyles2.getTitleStyle();
                backgroundColor = themeStyles2.getBackgroundColor();
                buttonStyle = themeStyles2.getButtonStyle();
                imageStyle = themeStyles2.getImageStyle();
                secondaryButtonStyle = themeStyles2.getSecondaryButtonStyle();
                bodyStyle = themeStyles2.getBodyStyle();
            } else {
                bodyStyle = null;
                titleStyle = null;
                backgroundColor = null;
                buttonStyle = null;
                imageStyle = null;
                secondaryButtonStyle = null;
            }
            Color titleStyleColor;
            FontStyle titleFont;
            if (titleStyle != null) {
                titleStyleColor = titleStyle.getColor();
                titleFont = titleStyle.getResources();
            } else {
                titleFont = null;
                titleStyleColor = null;
            }
            // The container color comes from the theme's background color. Each getColor is given
            // a resource id, and a null style object gives 0, the fully transparent ARGB value.
            containerColor = backgroundColor != null ? backgroundColor.getColor(2131100682) : 0;
            TextViewStyle buttonTextStyle;
            if (buttonStyle != null) {
                buttonTextStyle = buttonStyle.getTextStyle();
            } else {
                buttonTextStyle = null;
            }
            Color imageColor;
            if (imageStyle != null) {
                imageColor = imageStyle.getColor();
            } else {
                imageColor = null;
            }
            TextViewStyle secondaryButtonTextStyle;
            if (secondaryButtonStyle != null) {
                secondaryButtonTextStyle = secondaryButtonStyle.getTextStyle();
            } else {
                secondaryButtonTextStyle = null;
            }
            FontStyle bodyFont;
            Color bodyStyleColor;
            if (bodyStyle != null) {
                bodyFont = bodyStyle.getResources();
                bodyStyleColor = bodyStyle.getColor();
            } else {
                bodyStyleColor = null;
                bodyFont = null;
            }
            // The subtitle view takes its color, size and typeface from the theme's title style.
            subtitleColor = titleStyleColor != null ? titleStyleColor.getColor(2131099978) : 0;
            if (titleFont != null) {
                subtitleSize = titleFont.getInt(16);
                subtitleTypeface = titleFont.getTypeface(2131296260, 0);
            } else {
                subtitleSize = 0;
                subtitleTypeface = null;
            }
            Color buttonTextColor;
            FontStyle buttonFont;
            if (buttonTextStyle != null) {
                buttonTextColor = buttonTextStyle.getColor();
                buttonFont = buttonTextStyle.getResources();
            } else {
                buttonFont = null;
                buttonTextColor = null;
            }
            // The divider color comes from the image style.
            dividerColor = imageColor != null ? imageColor.getColor(2131100032) : 0;
            FontStyle secondaryButtonFont;
            Color secondaryButtonTextColor;
            if (secondaryButtonTextStyle != null) {
                secondaryButtonFont = secondaryButtonTextStyle.getResources();
                secondaryButtonTextColor = secondaryButtonTextStyle.getColor();
            } else {
                secondaryButtonTextColor = null;
                secondaryButtonFont = null;
            }
            // The body view is the one text view styled from the body style.
            if (bodyFont != null) {
                bodyTypeface = bodyFont.getTypeface(2131296256, 1);
                bodySize = bodyFont.getInt(20);
            } else {
                bodySize = 0;
                bodyTypeface = null;
            }
            if (bodyStyleColor != null) {
                bodyColor = bodyStyleColor.getColor(2131099709);
            } else {
                bodyColor = 0;
            }
            // The title view takes its color, typeface and size from the primary button's text
            // style.
            titleColor = buttonTextColor != null ? buttonTextColor.getColor(2131099737) : 0;
            if (buttonFont != null) {
                titleTypeface = buttonFont.getTypeface(2131296256, 1);
                titleSize = buttonFont.getInt(16);
            } else {
                titleSize = 0;
                titleTypeface = null;
            }
            // The caption view takes its typeface, size and color from the secondary button's text
            // style.
            if (secondaryButtonFont != null) {
                captionTypeface = secondaryButtonFont.getTypeface(2131296256, 1);
                captionSize = secondaryButtonFont.getInt(16);
            } else {
                captionSize = 0;
                captionTypeface = null;
            }
            captionColor = secondaryButtonTextColor != null ? secondaryButtonTextColor.getColor(2131099709) : 0;
        } else {
            // These defaults only satisfy definite assignment; the second changed check below
            // keeps them from reaching the views.
            bodyColor = 0;
            titleColor = 0;
            captionColor = 0;
            captionSize = 0;
            subtitleTypeface = null;
            titleSize = 0;
            dividerColor = 0;
            bodyTypeface = null;
            subtitleColor = 0;
            bodySize = 0;
            captionTypeface = null;
            subtitleSize = 0;
            titleTypeface = null;
            containerColor = 0;
        }
        // All setters run together in one pass, so a partly missing style, such as a null button
        // style, still gives the title view color 0, size 0 and a null typeface instead of keeping
        // its older values.
        if (changed != 0) {
            ((StyleBaseBinding) this).titleText.setTextColor(titleColor);
            BindingAdapters.setTextSize(((StyleBaseBinding) this).titleText, titleSize);
            ((StyleBaseBinding) this).titleText.setTypeface(titleTypeface);
            ((StyleBaseBinding) this).subtitleText.setTextColor(subtitleColor);
            BindingAdapters.setTextSize(((StyleBaseBinding) this).subtitleText, subtitleSize);
            ((StyleBaseBinding) this).subtitleText.setTypeface(subtitleTypeface);
            ((StyleBaseBinding) this).bodyText.setTextColor(bodyColor);
            BindingAdapters.setTextSize(((StyleBaseBinding) this).bodyText, bodySize);
            ((StyleBaseBinding) this).bodyText.setTypeface(bodyTypeface);
            ((StyleBaseBinding) this).captionText.setTextColor(captionColor);
            BindingAdapters.setTextSize(((StyleBaseBinding) this).captionText, captionSize);
            ((StyleBaseBinding) this).captionText.setTypeface(captionTypeface);
            // The container and divider backgrounds are built from plain color ints by
            // ColorHelper.toDrawable and handed, with each view, to
            // registerForContextMenu.onNavigationEvent.
            registerForContextMenu.onNavigationEvent(this.container, ColorHelper.toDrawable(containerColor));
            registerForContextMenu.onNavigationEvent(this.divider, ColorHelper.toDrawable(dividerColor));
        }
    }
}
