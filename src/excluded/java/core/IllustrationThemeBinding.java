/*
 * Data binding for an illustration view made of a root LinearLayout, a TextView and an action
 * Button, styled from an IllustrationTheme. setTheme stores the theme, marks it dirty and requests
 * a rebind. executeBindings later snapshots and clears the dirty flags. If the theme bit or the
 * invalidate-all bit is set, it reads colors, typefaces and sizes from the theme and pushes them
 * to both views. Any part missing from the theme leaves its colors and sizes at 0 and its
 * typefaces at null.
 */
package core;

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

public class IllustrationThemeBinding extends BaseIllustrationThemeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a theme change and bit 2 a full invalidation; both are read and cleared together
     * under this object's lock.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    private final TextView textView;

    public IllustrationThemeBinding(BindingComponent bindingComponent, View root) {
        // Maps three views out of the root: index 0 is the layout, 1 the text view and 2 the
        // button handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IllustrationThemeBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2]);
        // Starts with every bit set, so the binding counts as pending from the start;
        // invalidateAll at the end of the constructor then sets it to bit 2.
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags with bit 2, which still falls inside the mask 3
            // that executeBindings checks.
            this.mDirtyFlags = 2;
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
    public void setTheme(IllustrationTheme theme) {
        // The theme is stored before the dirty bit is set, so the rebind that follows reads the
        // new theme.
        this.mTheme = theme;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int textSize;
        int buttonTextSize;
        Typeface textTypeface;
        int buttonTintColor;
        Typeface buttonTypeface;
        int buttonTextColor;
        int textColor;
        // Copying and clearing under the lock means a setTheme arriving during this pass sets its
        // bit again and gets a later pass of its own.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IllustrationTheme theme = this.mTheme;
        // Mask 3 covers both the theme bit and the invalidate-all bit. With neither set, the
        // locals stay at defaults and the second check below leaves the views untouched.
        if ((dirtyFlags & 3) != 0) {
            // Each nested part is null-checked in turn, so a theme lacking a button style, text
            // style, border, font or color still binds, with 0 or null for the missing values.
            ButtonViewStyle buttonViewStyle = null;
            TextViewStyle textViewStyle = null;
            if (theme != null) {
                buttonViewStyle = theme.getButtonStyle();
                textViewStyle = theme.getTextStyle();
            }
            BorderStyle borderStyle = null;
            TextViewStyle buttonTextStyle = null;
            if (buttonViewStyle != null) {
                borderStyle = buttonViewStyle.getBorder();
                buttonTextStyle = buttonViewStyle.getTextStyle();
            }
            Color color = null;
            FontStyle textFont = null;
            if (textViewStyle != null) {
                color = textViewStyle.getColor();
                textFont = textViewStyle.getFont();
            }
            Color borderColor = null;
            if (borderStyle != null) {
                borderColor = borderStyle.getColor();
            }
            FontStyle buttonFont = null;
            Color buttonColor = null;
            if (buttonTextStyle != null) {
                buttonFont = buttonTextStyle.getFont();
                buttonColor = buttonTextStyle.getColor();
            }
            if (color != null) {
                textColor = color.getColorInt(2131099719);
            } else {
                textColor = 0;
            }
            if (textFont != null) {
                textTypeface = textFont.getTypeface(2131296260, 1);
                textSize = textFont.getSize(16);
            } else {
                textSize = 0;
                textTypeface = null;
            }
            if (borderColor != null) {
                buttonTintColor = borderColor.getColorInt(2131099712);
            } else {
                buttonTintColor = 0;
            }
            if (buttonFont != null) {
                int size = buttonFont.getSize(12);
                buttonTypeface = buttonFont.getTypeface(2131296256, 1);
                buttonTextSize = size;
            } else {
                buttonTextSize = 0;
                buttonTypeface = null;
            }
            if (buttonColor != null) {
                buttonTextColor = buttonColor.getColorInt(2131099739);
            } else {
                buttonTextColor = 0;
            }
        } else {
            buttonTextColor = 0;
            buttonTintColor = 0;
            textColor = 0;
            buttonTextSize = 0;
            textTypeface = null;
            buttonTypeface = null;
            textSize = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            FontBindingAdapters.setTypeface(this.actionButton, buttonTypeface);
            this.actionButton.setTextColor(buttonTextColor);
            TextSizeBindingAdapters.setTextSize(this.actionButton, buttonTextSize);
            FontBindingAdapters.setTypeface(this.textView, textTypeface);
            this.textView.setTextColor(textColor);
            TextSizeBindingAdapters.setTextSize(this.textView, textSize);
            // setBackgroundTintList exists only from API 21, so on older builds the border color
            // is computed but not applied.
            if (getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(ColorConverters.toColorStateList(buttonTintColor));
            }
        }
    }
}
