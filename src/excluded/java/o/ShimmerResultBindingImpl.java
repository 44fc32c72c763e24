/*
 * Applies an IllustrationTheme to a view made of a root layout, title text, description text, an
 * action button and an image. setTheme and invalidateAll record work in a long bit mask and ask
 * for a rebind. executeBindings later takes and clears that mask under the object lock, resolves
 * each style down to colors, sizes and typefaces, and pushes them onto the views. Bit value 1
 * means the theme changed and bit value 2 means everything was invalidated; the views are written
 * only when one of these bits is set.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.components.BorderStyle;
import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.error.IllustrationTheme;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class ShimmerResultBindingImpl extends ErrorIllustrationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The static block gives this table its single id-to-slot pair, which mapBindings uses to put
     * the image view at index 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set and is overwritten with 2 by invalidateAll during construction;
     * reads and writes are guarded by synchronized (this).
     */
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(2131364848, 4);
    }

    public ShimmerResultBindingImpl(BindingComponent bindingComponent, View view) {
        // mapBindings fills a five-slot array: 0 root layout, 1 title, 2 description, 3 action
        // button, 4 image, matching the casts in the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ShimmerResultBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Button) bindings[3], (ImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        this.actionButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(view);
        // Marks everything dirty, so the first executeBindings applies the current theme even if
        // it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending theme bit is replaced; value 2 alone still
            // passes the & 3 test in executeBindings.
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
    public void setTheme(IllustrationTheme theme) {
        this.theme = theme;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers registered for property id 36 before the rebind is scheduled.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the mask in one locked step, so a setTheme that arrives during the
            // rest of this method sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IllustrationTheme theme = this.theme;
        // set when the theme changed or everything was invalidated
        long themeChanged = dirtyFlags & 3;
        // Given 0 here because it is assigned only inside a nested branch and would otherwise be
        // unassigned when the button text color is missing.
        int buttonTextColor = 0;
        int backgroundColor;
        Typeface descriptionTypeface;
        int descriptionTextColor;
        int titleTextColor;
        int titleTextSize;
        int descriptionTextSize;
        Typeface titleTypeface;
        int buttonTextSize;
        int buttonTintColor;
        Typeface buttonTypeface;
        // Walks theme, then style, then font or color, one null check at a time; any missing link
        // leaves that result at 0 or null. Example: a title style with a color but no font gives a
        // resolved title color, size 0 and a null typeface.
        if (themeChanged != 0) {
            TextViewStyle descriptionStyle;
            ButtonViewStyle buttonStyle;
            TextViewStyle titleStyle;
            Color themeBackground;
            if (theme != null) {
                descriptionStyle = theme.getDescriptionStyle();
                buttonStyle = theme.getButtonStyle();
                titleStyle = theme.getTitleStyle();
                themeBackground = theme.getBackgroundColor();
            } else {
                themeBackground = null;
                descriptionStyle = null;
                buttonStyle = null;
                titleStyle = null;
            }
            ThemeFont descriptionFont;
            Color descriptionColor;
            if (descriptionStyle != null) {
                descriptionFont = descriptionStyle.getFont();
                descriptionColor = descriptionStyle.getTextColor();
            } else {
                descriptionColor = null;
                descriptionFont = null;
            }
            BorderStyle buttonBorder;
            TextViewStyle buttonTextStyle;
            if (buttonStyle != null) {
                buttonBorder = buttonStyle.getBorderStyle();
                buttonTextStyle = buttonStyle.getTextStyle();
            } else {
                buttonTextStyle = null;
                buttonBorder = null;
            }
            Color titleColor;
            ThemeFont titleFont;
            if (titleStyle != null) {
                titleColor = titleStyle.getTextColor();
                titleFont = titleStyle.getFont();
            } else {
                titleFont = null;
                titleColor = null;
            }
            // Each present Color resolves through getColorOrDefault with a resource id fallback,
            // and each font size through getSize with a numeric fallback: 12 for description and
            // button, 16 for title.
            backgroundColor = themeBackground != null ? themeBackground.getColorOrDefault(2131100689) : 0;
            descriptionTypeface = descriptionFont != null ? descriptionFont.getTypeface(2131296256, 0) : null;
            descriptionTextSize = descriptionFont != null ? descriptionFont.getSize(12) : 0;
            descriptionTextColor = descriptionColor != null ? descriptionColor.getColorOrDefault(2131099719) : 0;
            Color borderColor;
            if (buttonBorder != null) {
                borderColor = buttonBorder.getColor();
            } else {
                borderColor = null;
            }
            ThemeFont buttonFont;
            Color buttonColor;
            if (buttonTextStyle != null) {
                buttonFont = buttonTextStyle.getFont();
                buttonColor = buttonTextStyle.getTextColor();
            } else {
                buttonColor = null;
                buttonFont = null;
            }
            titleTextColor = titleColor != null ? titleColor.getColorOrDefault(2131100004) : 0;
            if (titleFont != null) {
                titleTextSize = titleFont.getSize(16);
                titleTypeface = titleFont.getTypeface(2131296260, 0);
            } else {
                titleTextSize = 0;
                titleTypeface = null;
            }
            buttonTintColor = borderColor != null ? borderColor.getColorOrDefault(2131099712) : 0;
            if (buttonFont != null) {
                buttonTextSize = buttonFont.getSize(12);
                buttonTypeface = buttonFont.getTypeface(2131296260, 1);
            } else {
                buttonTextSize = 0;
                buttonTypeface = null;
            }
            if (buttonColor != null) {
                buttonTextColor = buttonColor.getColorOrDefault(2131100583);
            }
        } else {
            // These defaults only satisfy definite assignment; the block below is skipped on the
            // same condition, so they never reach the views.
            backgroundColor = 0;
            descriptionTextColor = 0;
            buttonTintColor = 0;
            buttonTextSize = 0;
            titleTextColor = 0;
            titleTextSize = 0;
            descriptionTextSize = 0;
            buttonTypeface = null;
            titleTypeface = null;
            descriptionTypeface = null;
        }
        // With a dirty mask but a null theme, every view is still written, with colors 0, size 0
        // and null typefaces.
        if (themeChanged != 0) {
            TypefaceBindingAdapter.setTypeface(this.actionButton, buttonTypeface);
            this.actionButton.setTextColor(buttonTextColor);
            TextSizeBindingAdapter.setTextSize(this.actionButton, buttonTextSize);
            BackgroundBindingAdapter.setBackground(this.rootLayout, ColorConverters.toDrawable(backgroundColor));
            this.titleText.setTypeface(titleTypeface);
            this.titleText.setTextColor(titleTextColor);
            TextSizeBindingAdapter.setTextSize(this.titleText, titleTextSize);
            this.descriptionText.setTypeface(descriptionTypeface);
            this.descriptionText.setTextColor(descriptionTextColor);
            TextSizeBindingAdapter.setTextSize(this.descriptionText, descriptionTextSize);
            // setBackgroundTintList exists only from API 21, so on older builds the border color
            // is computed but not applied.
            if (getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(ColorConverters.toColorStateList(buttonTintColor));
            }
        }
    }
}
