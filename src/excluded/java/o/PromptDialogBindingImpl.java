/*
 * Styles a prompt dialog from a PromptTheme: the root background, an image tint, title and message
 * text, and two buttons. setTheme stores the theme, marks bit 1 dirty and schedules a rebind.
 * executeBindings then walks the theme's nested styles and turns each one into a color int, a text
 * size or a Typeface. It writes all of them in one batch. A missing link in the chain (no theme,
 * no style, no font) yields 0 or null for every value below it, and those values are still written
 * to the views.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class PromptDialogBindingImpl extends PromptDialogBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Both tables are null, so mapBindings locates all six views through their binding tags alone,
     * in slots 0 to 5.
     */
    private static final SparseIntArray viewsWithIds = null;
    // Bits: 1 = theme, 2 = invalidate all
    private long dirtyFlags;
    private final ImageView imageView;
    private final TextView titleText;
    private final TextView messageText;

    public PromptDialogBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    private PromptDialogBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 4, 0 and 5 go to the base class as the secondary button, the root LinearLayout and
        // the primary button. Slots 1 to 3 are kept here as private fields. Each tag is cleared
        // once mapBindings has used it.
        super(bindingComponent, view, 0, (Button) bindings[4], (LinearLayout) bindings[0], (Button) bindings[5]);
        this.dirtyFlags = -1L;
        this.secondaryButton.setTag(null);
        this.rootLayout.setTag(null);
        this.primaryButton.setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.imageView = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.titleText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.messageText = textView2;
        textView2.setTag(null);
        setRootTag(view);
        // invalidateAll sets bit 2. The mask of 3 in executeBindings treats bit 2 like a theme
        // change, so the first pass styles every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setTheme(PromptTheme theme) {
        this.theme = theme;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are taken and cleared under the lock. A setTheme during the rest of the
            // pass therefore leaves bit 1 set for another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PromptTheme theme = this.theme;
        // Bits 1 (theme) and 2 (invalidate all) both count. With neither set, every value keeps
        // its 0 or null default and no view is touched.
        long themeChanged = flags & 3L;
        int backgroundColor;
        int messageTextColor;
        int imageTint;
        int titleTextColor;
        int titleTextSize;
        int primaryButtonTextColor;
        Typeface primaryButtonTypeface;
        int secondaryButtonTextColor;
        Typeface secondaryButtonTypeface;
        int primaryButtonBackground;
        Typeface messageTypeface;
        int messageTextSize;
        int secondaryButtonTextSize;
        Typeface titleTypeface;
        int primaryButtonTextSize;
        if (themeChanged != 0L) {
            TextViewStyle messageStyle;
            ButtonViewStyle primaryButtonStyle;
            Color backgroundThemeColor;
            ButtonViewStyle secondaryButtonStyle;
            ImageStyle imageStyle;
            TextViewStyle titleStyle;
            // A null theme nulls all six styles. The nulls flow down to 0 colors, 0 sizes and null
            // typefaces, and the views still receive them.
            if (theme != null) {
                messageStyle = theme.getMessageStyle();
                primaryButtonStyle = theme.getPrimaryButtonStyle();
                backgroundThemeColor = theme.getBackgroundColor();
                secondaryButtonStyle = theme.getSecondaryButtonStyle();
                imageStyle = theme.getImageStyle();
                titleStyle = theme.getTitleStyle();
            } else {
                titleStyle = null;
                messageStyle = null;
                primaryButtonStyle = null;
                backgroundThemeColor = null;
                secondaryButtonStyle = null;
                imageStyle = null;
            }
            Color messageThemeColor;
            FontStyle messageFont;
            if (messageStyle != null) {
                messageThemeColor = messageStyle.getTextColor();
                messageFont = messageStyle.getFont();
            } else {
                messageFont = null;
                messageThemeColor = null;
            }
            Color primaryButtonThemeColor;
            TextViewStyle primaryButtonTextStyle;
            if (primaryButtonStyle != null) {
                primaryButtonThemeColor = primaryButtonStyle.getBackgroundColor();
                primaryButtonTextStyle = primaryButtonStyle.getTextStyle();
            } else {
                primaryButtonTextStyle = null;
                primaryButtonThemeColor = null;
            }
            // The background Color is resolved with a fixed int. The primary button text color is
            // resolved with the same int. The title, message and secondary button text colors
            // share another one.
            backgroundColor = backgroundThemeColor != null ? backgroundThemeColor.getColor(2131100682) : 0;
            TextViewStyle secondaryButtonTextStyle;
            if (secondaryButtonStyle != null) {
                secondaryButtonTextStyle = secondaryButtonStyle.getTextStyle();
            } else {
                secondaryButtonTextStyle = null;
            }
            Color imageThemeColor;
            if (imageStyle != null) {
                imageThemeColor = imageStyle.getTintColor();
            } else {
                imageThemeColor = null;
            }
            Color titleThemeColor;
            FontStyle titleFont;
            if (titleStyle != null) {
                titleThemeColor = titleStyle.getTextColor();
                titleFont = titleStyle.getFont();
            } else {
                titleFont = null;
                titleThemeColor = null;
            }
            messageTextColor = messageThemeColor != null ? messageThemeColor.getColor(2131099720) : 0;
            // A missing message font gives size 0 and a null Typeface. The adapters receive those
            // values unchanged.
            if (messageFont != null) {
                messageTypeface = messageFont.getTypefaceWithStyle(2131296260, 0);
                messageTextSize = messageFont.getTextSize(13);
            } else {
                messageTextSize = 0;
                messageTypeface = null;
            }
            // The primary button's background is resolved separately from its text. Only this
            // button gets a background tint, applied further down.
            if (primaryButtonThemeColor != null) {
                primaryButtonBackground = primaryButtonThemeColor.getColor(2131099753);
            } else {
                primaryButtonBackground = 0;
            }
            Color primaryButtonTextThemeColor;
            FontStyle primaryButtonFont;
            if (primaryButtonTextStyle != null) {
                primaryButtonTextThemeColor = primaryButtonTextStyle.getTextColor();
                primaryButtonFont = primaryButtonTextStyle.getFont();
            } else {
                primaryButtonFont = null;
                primaryButtonTextThemeColor = null;
            }
            FontStyle secondaryButtonFont;
            Color secondaryButtonTextThemeColor;
            if (secondaryButtonTextStyle != null) {
                secondaryButtonTextThemeColor = secondaryButtonTextStyle.getTextColor();
                secondaryButtonFont = secondaryButtonTextStyle.getFont();
            } else {
                secondaryButtonTextThemeColor = null;
                secondaryButtonFont = null;
            }
            // Each remaining color follows one pattern: if the style supplies a Color, getColor is
            // called with a fixed int, otherwise the value is 0.
            imageTint = imageThemeColor != null ? imageThemeColor.getColor(2131099744) : 0;
            titleTextColor = titleThemeColor != null ? titleThemeColor.getColor(2131099720) : 0;
            if (titleFont != null) {
                titleTextSize = titleFont.getTextSize(16);
                titleTypeface = titleFont.getTypefaceWithStyle(2131296260, 1);
            } else {
                titleTypeface = null;
                titleTextSize = 0;
            }
            primaryButtonTextColor = primaryButtonTextThemeColor != null ? primaryButtonTextThemeColor.getColor(2131100682) : 0;
            if (primaryButtonFont != null) {
                primaryButtonTextSize = primaryButtonFont.getTextSize(12);
                primaryButtonTypeface = primaryButtonFont.getTypefaceWithStyle(2131296260, 1);
            } else {
                primaryButtonTypeface = null;
                primaryButtonTextSize = 0;
            }
            secondaryButtonTextColor = secondaryButtonTextThemeColor != null ? secondaryButtonTextThemeColor.getColor(2131099720) : 0;
            if (secondaryButtonFont != null) {
                secondaryButtonTypeface = secondaryButtonFont.getTypefaceWithStyle(2131296260, 1);
                secondaryButtonTextSize = secondaryButtonFont.getTextSize(12);
            } else {
                secondaryButtonTypeface = null;
                secondaryButtonTextSize = 0;
            }
        } else {
            // This branch runs only when neither bit is set. The defaults here are never written,
            // because the apply step below checks the same mask.
            primaryButtonTextSize = 0;
            secondaryButtonTextSize = 0;
            secondaryButtonTextColor = 0;
            messageTextSize = 0;
            primaryButtonTypeface = null;
            backgroundColor = 0;
            titleTypeface = null;
            imageTint = 0;
            messageTextColor = 0;
            primaryButtonTextColor = 0;
            titleTextColor = 0;
            secondaryButtonTypeface = null;
            titleTextSize = 0;
            messageTypeface = null;
            primaryButtonBackground = 0;
        }
        // Applying uses the same mask as computing, so a pass without a theme change leaves all
        // six views as they are.
        if (themeChanged != 0L) {
            TypefaceAdapters.setTypeface(this.secondaryButton, secondaryButtonTypeface);
            TextViewAdapters.setTextSize(this.secondaryButton, secondaryButtonTextSize);
            this.secondaryButton.setTextColor(secondaryButtonTextColor);
            TypefaceAdapters.setTypeface(this.primaryButton, primaryButtonTypeface);
            TextViewAdapters.setTextSize(this.primaryButton, primaryButtonTextSize);
            this.primaryButton.setTextColor(primaryButtonTextColor);
            // The image gets the resolved tint, which is 0 when the image style or its tint color
            // is missing.
            ImageViewAdapters.setTint(this.imageView, imageTint);
            TypefaceAdapters.setTypeface(this.titleText, titleTypeface);
            this.titleText.setTextColor(titleTextColor);
            TextViewAdapters.setTextSize(this.titleText, titleTextSize);
            TypefaceAdapters.setTypeface(this.messageText, messageTypeface);
            this.messageText.setTextColor(messageTextColor);
            TextViewAdapters.setTextSize(this.messageText, messageTextSize);
            // setBackgroundTintList needs API level 21, so older builds keep the layout's own
            // backgrounds for the root and the primary button.
            if (getBuildSdkInt() >= 21) {
                this.rootLayout.setBackgroundTintList(BindingConverters.convertColorToColorStateList(backgroundColor));
                // The secondary button's background is not tinted here; only its typeface, text
                // size and text color are set.
                this.primaryButton.setBackgroundTintList(BindingConverters.convertColorToColorStateList(primaryButtonBackground));
            }
        }
    }
}
