/*
 * Applies an IllustrationTheme to an illustration button. The title and subtitle text views get a
 * color, a text size and a typeface, and the icon gets a tint. Setting a theme sets a dirty bit
 * and requests a rebind. executeBindings later reads and clears the dirty flags under the object
 * lock, walks the theme's nested styles while allowing any level to be null, and writes the
 * results to the views. invalidateAll triggers the same full pass. The dirty flags are the state
 * shared by the setter, the invalidation path and the binding pass.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.R;
import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.error.IllustrationTheme;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class IllustrationButtonBinding extends IllustrationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ImageView iconView;
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces this with 2.
     */
    private long mDirtyFlags = -1;
    private final TextView subtitleView;
    private final TextView titleView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the icon container is registered by id, at index 4 of the bindings array that the
        // constructor reads.
        sparseIntArray.put(R.id.buttonIapIconContainer, 4);
    }

    public IllustrationButtonBinding(BindingComponent bindingComponent, View view) {
        // The array of 5 covers indexes 0 to 4, which the private constructor casts to views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private IllustrationButtonBinding(BindingComponent bindingComponent, View view, Object[] objArr) {
        // Index 0 is the root container and index 4 the icon container; both are passed to the
        // parent binding.
        super(bindingComponent, view, 0, (LinearLayout) objArr[0], (LinearLayout) objArr[4]);
        this.container.setTag(null);
        TextView textView = (TextView) objArr[1];
        this.titleView = textView;
        textView.setTag(null);
        ImageView imageView = (ImageView) objArr[2];
        this.iconView = imageView;
        imageView.setTag(null);
        TextView textView2 = (TextView) objArr[3];
        this.subtitleView = textView2;
        textView2.setTag(null);
        setRootTag(view);
        // Queues a first full binding pass, so the views are styled even before any theme is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is set here; executeBindings tests bits 0 and 1 together, so a full
            // invalidation and a theme change cause the same work.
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
    public void setIllustrationTheme(IllustrationTheme illustrationTheme) {
        // The field is written before the dirty bit is set, so the next binding pass reads the new
        // theme.
        this.illustrationTheme = illustrationTheme;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are read and reset in one locked step, so a change that arrives during the
            // pass sets new bits and gets its own rebind.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IllustrationTheme illustrationTheme = this.illustrationTheme;
        // bit 0: theme changed, bit 1: everything invalidated
        long themeDirty = j & 3;
        int titleColor = 0;
        int iconColor = 0;
        int subtitleColor = 0;
        int titleTextSize = 0;
        int subtitleTextSize = 0;
        Typeface typeface = null;
        Typeface typeface2 = null;
        // Each nested lookup is guarded, so a null theme or a null style at any level keeps the
        // defaults of 0 or null for the values that depend on it.
        if (themeDirty != 0) {
            ButtonViewStyle buttonStyle = null;
            TextViewStyle textStyle = null;
            if (illustrationTheme != null) {
                buttonStyle = illustrationTheme.getButtonStyle();
                textStyle = illustrationTheme.getTextStyle();
            }
            TextViewStyle buttonTextStyle = null;
            ImageStyle iconStyle = null;
            if (buttonStyle != null) {
                buttonTextStyle = buttonStyle.getTextStyle();
                iconStyle = buttonStyle.getIconStyle();
            }
            Color textColor = null;
            FontStyle textFont = null;
            if (textStyle != null) {
                textColor = textStyle.getTextColor();
                textFont = textStyle.getFontStyle();
            }
            FontStyle buttonFont = null;
            Color buttonTextColor = null;
            if (buttonTextStyle != null) {
                buttonFont = buttonTextStyle.getFontStyle();
                buttonTextColor = buttonTextStyle.getTextColor();
            }
            Color iconTint = null;
            if (iconStyle != null) {
                iconTint = iconStyle.getTint();
            }
            // A missing color gives 0; the primary color resource is used only as the argument to
            // getColorInt when a color exists.
            titleColor = textColor != null ? textColor.getColorInt(R.color.colorPrimary) : 0;
            if (textFont != null) {
                // The title typeface and text size (18 is the argument to getTextSize) come from
                // the theme's own text style; without a font style the size stays 0 and the
                // typeface stays null.
                typeface = textFont.getTypeface(2131296256, 1);
                titleTextSize = textFont.getTextSize(18);
            }
            if (buttonFont != null) {
                // The subtitle takes its font from the button's text style instead, with 12 as the
                // argument to getTextSize.
                subtitleTextSize = buttonFont.getTextSize(12);
                typeface2 = buttonFont.getTypeface(2131296256, 1);
            }
            subtitleColor = buttonTextColor != null ? buttonTextColor.getColorInt(R.color.colorPrimary) : 0;
            if (iconTint != null) {
                // The icon tint comes from the button's icon style; if there is none, iconColor
                // stays 0.
                iconColor = iconTint.getColorInt(R.color.colorPrimary);
            }
        }
        // Views are written only when bit 0 or bit 1 was set; with a null theme, both colors and
        // sizes become 0 and both typefaces null.
        if (themeDirty != 0) {
            this.titleView.setTextColor(titleColor);
            TextSizeAdapter.setTextSize(this.titleView, titleTextSize);
            this.titleView.setTypeface(typeface);
            ImageTintAdapter.setTint(this.iconView, iconColor);
            this.subtitleView.setTextColor(subtitleColor);
            TextSizeAdapter.setTextSize(this.subtitleView, subtitleTextSize);
            this.subtitleView.setTypeface(typeface2);
        }
    }
}
