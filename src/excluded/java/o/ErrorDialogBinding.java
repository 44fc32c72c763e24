/*
 * Applies an IllustrationTheme's colours, text sizes and typefaces to a root layout, a title, a
 * message and an action button. setTheme stores the theme, sets bit 0 of mDirtyFlags and requests
 * a rebind, while invalidateAll sets bit 1. executeBindings takes and clears the flags under the
 * object's lock; if either bit was set, it walks the theme's nested styles, turning each missing
 * link into 0 or null, then pushes every value onto the views. The constructor calls
 * invalidateAll, so the first pass always applies whatever theme is set.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.components.BorderStyle;
import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.error.IllustrationTheme;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class ErrorDialogBinding extends BaseErrorDialogBinding {
    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id-mapped views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // bit 0: theme changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView titleView;
    private final TextView messageView;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock that setTheme and invalidateAll also use means a
        // flag raised after this block survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the field once, so every value in this pass comes from the same theme object.
        IllustrationTheme theme = this.theme;
        // Masks both bits: a theme change (1) and a full invalidation (2) each force the whole
        // theme to be reapplied.
        long themeChanged = dirtyFlags & 3L;
        int buttonTextSize;
        int descriptionTextSize;
        int descriptionTextColor;
        int titleTextColor;
        int titleTextSize;
        int buttonTintColor;
        Typeface buttonTypeface;
        int backgroundColor;
        int buttonTextColor;
        Typeface descriptionTypeface;
        Typeface titleTypeface;
        if (themeChanged != 0L) {
            TextViewStyle descriptionStyle;
            ButtonViewStyle buttonStyle;
            TextViewStyle titleStyle;
            Color backgroundThemeColor;
            // A null theme yields null for every style, so the colours below become 0 and the
            // typefaces null.
            if (theme != null) {
                descriptionStyle = theme.getDescription();
                buttonStyle = theme.getButton();
                titleStyle = theme.getTitle();
                backgroundThemeColor = theme.getBackgroundColor();
            } else {
                backgroundThemeColor = null;
                descriptionStyle = null;
                buttonStyle = null;
                titleStyle = null;
            }
            FontStyle descriptionFont;
            Color descriptionColor;
            if (descriptionStyle != null) {
                descriptionFont = descriptionStyle.getFont();
                descriptionColor = descriptionStyle.getColor();
            } else {
                descriptionColor = null;
                descriptionFont = null;
            }
            BorderStyle buttonBorder;
            TextViewStyle buttonTextStyle;
            if (buttonStyle != null) {
                buttonBorder = buttonStyle.getBorder();
                buttonTextStyle = buttonStyle.getText();
            } else {
                buttonTextStyle = null;
                buttonBorder = null;
            }
            Color titleColor;
            FontStyle titleFont;
            if (titleStyle != null) {
                titleColor = titleStyle.getColor();
                titleFont = titleStyle.getFont();
            } else {
                titleFont = null;
                titleColor = null;
            }
            // When the Color object exists, getColorOrDefault supplies the value with its own
            // fallback argument; 0, the fully transparent ARGB value, is used only when a link in
            // the chain is missing.
            backgroundColor = backgroundThemeColor != null ? backgroundThemeColor.getColorOrDefault(2131099959) : 0;
            if (descriptionFont != null) {
                descriptionTextSize = descriptionFont.getSize(12);
                descriptionTypeface = descriptionFont.getTypeface(2131296256, 0);
            } else {
                descriptionTextSize = 0;
                descriptionTypeface = null;
            }
            descriptionTextColor = descriptionColor != null ? descriptionColor.getColorOrDefault(2131099719) : 0;
            Color borderColor;
            if (buttonBorder != null) {
                borderColor = buttonBorder.getColor();
            } else {
                borderColor = null;
            }
            FontStyle buttonFont;
            Color buttonColor;
            if (buttonTextStyle != null) {
                buttonFont = buttonTextStyle.getFont();
                buttonColor = buttonTextStyle.getColor();
            } else {
                buttonColor = null;
                buttonFont = null;
            }
            titleTextColor = titleColor != null ? titleColor.getColorOrDefault(2131099719) : 0;
            if (titleFont != null) {
                titleTextSize = titleFont.getSize(16);
                titleTypeface = titleFont.getTypeface(2131296260, 0);
            } else {
                titleTextSize = 0;
                titleTypeface = null;
            }
            // The button tint comes from the border style's colour, not from the button text
            // colour.
            buttonTintColor = borderColor != null ? borderColor.getColorOrDefault(2131099712) : 0;
            if (buttonFont != null) {
                buttonTextSize = buttonFont.getSize(12);
                buttonTypeface = buttonFont.getTypeface(2131296256, 1);
            } else {
                buttonTextSize = 0;
                buttonTypeface = null;
            }
            buttonTextColor = buttonColor != null ? buttonColor.getColorOrDefault(2131099739) : 0;
        } else {
            buttonTextColor = 0;
            backgroundColor = 0;
            descriptionTextColor = 0;
            buttonTintColor = 0;
            titleTextColor = 0;
            buttonTextSize = 0;
            descriptionTextSize = 0;
            titleTextSize = 0;
            buttonTypeface = null;
            titleTypeface = null;
            descriptionTypeface = null;
        }
        if (themeChanged != 0L) {
            TextSizeBindingAdapter.setTextSize(this.actionButton, buttonTextSize);
            TypefaceBindingAdapter.setTypeface(this.actionButton, buttonTypeface);
            this.actionButton.setTextColor(buttonTextColor);
            BackgroundBindingAdapter.setBackground(rootLayout, ColorConverters.convertColorToDrawable(backgroundColor));
            TextSizeBindingAdapter.setTextSize(titleView, titleTextSize);
            titleView.setTextColor(titleTextColor);
            TypefaceBindingAdapter.setTypeface(titleView, titleTypeface);
            TextSizeBindingAdapter.setTextSize(messageView, descriptionTextSize);
            messageView.setTextColor(descriptionTextColor);
            TypefaceBindingAdapter.setTypeface(messageView, descriptionTypeface);
            // View.setBackgroundTintList exists only from API level 21, so older devices keep the
            // button's default background tint.
            if (getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(ColorConverters.convertColorToColorStateList(buttonTintColor));
            }
        }

    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with bit 1 alone; a pending bit 0 is still covered because
        // executeBindings treats both bits alike.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True until the first executeBindings, because the constructor leaves bit 1 set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void setTheme(IllustrationTheme theme) {
        // The field is assigned before the flag is raised, so a pass triggered by the flag already
        // sees the new theme.
        this.theme = theme;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public ErrorDialogBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 0x4, sIncludes, sViewsWithIds));
    }

    private ErrorDialogBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 of the mapped array is the action button, handed to the base class; indices 0 to
        // 2 are the root layout, title and message.
        super(bindingComponent, root, 0, (Button) bindings[3]);
        this.actionButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.messageView = (TextView) bindings[2];
        this.messageView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the theme even if setTheme is never
        // called.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
