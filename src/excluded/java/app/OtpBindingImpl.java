/*
 * Applies colours, typefaces and text sizes from an OtpTheme and a HeaderTheme to the bound views.
 * setTheme and setHeaderTheme store a theme and set a bit in dirtyFlags under the object lock, and
 * asBinder marks every group dirty. ICustomTabsCallback then takes and clears the bits in one
 * locked step. It derives each value through null-guarded chains of theme getters and rewrites
 * only the view group whose bit was set. Views change only during that pass, never inside the
 * setters themselves.
 */
package app;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.components.BorderStyle;
import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;
import com.brilerel.app.widget.otpview.OtpEditText;

public class OtpBindingImpl extends OtpBinding {
    /**
     * Stays null: the static block assigns it a local that is never set. It is still passed to
     * onNavigationEvent by the public constructor.
     */
    private static final ViewDataBinding.extraCallbackWithResult includedLayouts;
    /**
     * Maps two numbers to slots 14 and 15 of the objects array. The private constructor casts
     * those slots to ScrollView and RelativeLayout.
     */
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();
    // 1 = theme changed, 2 = header theme changed, 4 = everything invalidated
    private long dirtyFlags = -1;

    static {
        ViewDataBinding.extraCallbackWithResult layouts = null;
        // Slot 14 later becomes the ScrollView argument and slot 15 a RelativeLayout. Changing
        // either index here means changing the matching cast in the private constructor.
        viewIdIndexes.put(2131364447, 14);
        viewIdIndexes.put(2131362923, 15);
        includedLayouts = layouts;
    }

    public OtpBindingImpl(BindingComponent bindingComponent, View view) {
        // onNavigationEvent is asked for a 16-slot array. The private constructor reads slots 0 to
        // 15, so the size must stay at least 16.
        this(bindingComponent, view, onNavigationEvent(bindingComponent, view, 16, includedLayouts, viewIdIndexes));
    }

    private OtpBindingImpl(BindingComponent bindingComponent, View view, Object[] objects) {
        // Each slot is cast to the type its superclass parameter expects. A slot holding another
        // view type throws ClassCastException here, so slot numbers and argument positions must be
        // changed together.
        super(bindingComponent, view, 0, (RelativeLayout) objects[0], (ImageView) objects[11], (TextView) objects[13], (RelativeLayout) objects[15], (OtpEditText) objects[3], (TextView) objects[8], (RelativeLayout) objects[7], (TextView) objects[1], (ScrollView) objects[14], (TextView) objects[12], (TextView) objects[2], (TextView) objects[10], (TextView) objects[9], (TextView) objects[6], (RelativeLayout) objects[4], (ProgressBar) objects[5]);
        // The fourteen bound views are untagged one by one before onNavigationEvent(view) and
        // asBinder run.
        this.rootLayout.setTag(null);
        this.detailIcon.setTag(null);
        this.messageText.setTag(null);
        this.otpInput.setTag(null);
        this.linkText.setTag(null);
        this.contentLayout.setTag(null);
        this.headerText.setTag(null);
        this.detailText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.infoText.setTag(null);
        this.actionButtonText.setTag(null);
        this.actionButton.setTag(null);
        this.progressBar.setTag(null);
        // asBinder comes last so the flags become 4 only after every view is set up. With flags at
        // 4, the first pass runs both the theme and header groups.
        onNavigationEvent(view);
        asBinder();
    }

    @Override
    public boolean ICustomTabsCallback$Stub() {
        // Reads under the same lock the setters use; it returns true while any bit is set, meaning
        // a pass is still pending.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void asBinder() {
        synchronized (this) {
            // This replaces the flags rather than ORing them. Bit 4 alone selects both groups,
            // since 4 & 5 and 4 & 6 are both nonzero.
            this.dirtyFlags = 4;
        }
        // ICustomTabsCallback$Default is called outside the lock, after the flags are already set.
        ICustomTabsCallback$Default();
    }

    @Override
    public void setTheme(OtpTheme theme) {
        // The field is written before the lock is taken; the lock guards only the flag update.
        this.theme = theme;
        synchronized (this) {
            // Bit 1 selects only the theme group: 1 & 5 = 1 and 1 & 6 = 0.
            this.dirtyFlags |= 1;
        }
        // The two setters pass different numbers to onNavigationEvent: 36 here, and 2 in
        // setHeaderTheme.
        onNavigationEvent(36);
        super.ICustomTabsCallback$Default();
    }

    @Override
    public void setHeaderTheme(HeaderTheme headerTheme) {
        this.headerTheme = headerTheme;
        synchronized (this) {
            // Bit 2 selects only the header group: 2 & 6 = 2 and 2 & 5 = 0.
            this.dirtyFlags |= 2;
        }
        onNavigationEvent(2);
        super.ICustomTabsCallback$Default();
    }

    @Override
    public void ICustomTabsCallback() {
        long flags;
        // Reading and zeroing the flags in one locked step means a setter that runs after the
        // snapshot sets its bit again. The next pass then picks it up instead of losing it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both themes are read once into locals, so every value in this pass comes from the same
        // pair of objects even if a setter replaces a field mid-pass.
        OtpTheme theme = this.theme;
        HeaderTheme headerTheme = this.headerTheme;
        // Nonzero when bit 1 or bit 4 is set. For example, flags 2 (header only) gives 0 and skips
        // the whole theme group.
        long themeChanged = flags & 5;
        int otpInputBackground;
        int backgroundColor;
        Typeface titleTypeface;
        int buttonBackground;
        int otpInputTextColor;
        int buttonTextSize;
        int detailTextSize;
        int buttonTextColor;
        Typeface otpInputTypeface;
        int otpInputTextSize;
        Typeface messageTypeface;
        int infoTextColor;
        int titleTextColor;
        int infoTextSize;
        Typeface infoTypeface;
        Typeface linkTypeface;
        int titleTextSize;
        int messageTextSize;
        Typeface subtitleTypeface;
        int cursorColor;
        Typeface detailTypeface;
        Typeface buttonTypeface;
        int subtitleTextColor;
        int messageTextColor;
        int detailTextColor;
        int progressTint;
        int linkTextColor;
        int subtitleTextSize;
        int linkTextSize;
        // Each getter below runs only when its parent object is non-null. A null at any level
        // leaves the dependent colours and sizes at 0 and typefaces null, and those values are
        // still written to the views.
        if (themeChanged != 0) {
            TextViewStyle infoStyle;
            InputTheme otpInputTheme;
            InputTheme detailInputTheme;
            Color background;
            TextViewStyle subtitleStyle;
            TextViewStyle titleStyle;
            TextViewStyle messageStyle;
            TextViewStyle linkStyle;
            ButtonTheme buttonTheme;
            // A null OtpTheme nulls all nine sub-styles at once, so every theme-driven view gets 0
            // colours, 0 sizes and null typefaces.
            if (theme != null) {
                infoStyle = theme.getInfoStyle();
                otpInputTheme = theme.getOtpInputTheme();
                detailInputTheme = theme.getDetailInputTheme();
                background = theme.getBackgroundColor();
                subtitleStyle = theme.getSubtitleStyle();
                titleStyle = theme.getTitleStyle();
                messageStyle = theme.getMessageStyle();
                linkStyle = theme.getLinkStyle();
                buttonTheme = theme.getButtonTheme();
            } else {
                buttonTheme = null;
                infoStyle = null;
                otpInputTheme = null;
                detailInputTheme = null;
                background = null;
                subtitleStyle = null;
                titleStyle = null;
                messageStyle = null;
                linkStyle = null;
            }
            ThemeFont infoFont;
            Color infoColor;
            if (infoStyle != null) {
                infoColor = infoStyle.getTextColor();
                infoFont = infoStyle.getFont();
            } else {
                infoColor = null;
                infoFont = null;
            }
            BorderStyle otpBorder;
            TextViewStyle otpTextStyle;
            Color otpBackground;
            // The OTP input theme supplies three things: the border colour, the field background
            // and the text style.
            if (otpInputTheme != null) {
                otpBorder = otpInputTheme.getBorderStyle();
                otpBackground = otpInputTheme.getBackgroundColor();
                otpTextStyle = otpInputTheme.getTextStyle();
            } else {
                otpBackground = null;
                otpTextStyle = null;
                otpBorder = null;
            }
            TextViewStyle detailTextStyle;
            // Only the text style of the detail input theme is used; it drives the detail text and
            // the detail icon tint.
            if (detailInputTheme != null) {
                detailTextStyle = detailInputTheme.getTextStyle();
            } else {
                detailTextStyle = null;
            }
            if (background != null) {
                // backgroundColor later goes to both rootLayout and contentLayout. getColorInt
                // gets a different argument per element. The title, link, OTP text and header
                // colours share one argument, the subtitle and message another, and the background
                // and button text a third.
                backgroundColor = background.getColorInt(2131100682);
            } else {
                backgroundColor = 0;
            }
            Color subtitleColor;
            ThemeFont subtitleFont;
            if (subtitleStyle != null) {
                subtitleFont = subtitleStyle.getFont();
                subtitleColor = subtitleStyle.getTextColor();
            } else {
                subtitleFont = null;
                subtitleColor = null;
            }
            ThemeFont titleFont;
            Color titleColor;
            if (titleStyle != null) {
                titleFont = titleStyle.getFont();
                titleColor = titleStyle.getTextColor();
            } else {
                titleFont = null;
                titleColor = null;
            }
            ThemeFont messageFont;
            Color messageColor;
            if (messageStyle != null) {
                messageFont = messageStyle.getFont();
                messageColor = messageStyle.getTextColor();
            } else {
                messageColor = null;
                messageFont = null;
            }
            Color linkColor;
            ThemeFont linkFont;
            if (linkStyle != null) {
                linkColor = linkStyle.getTextColor();
                linkFont = linkStyle.getFont();
            } else {
                linkColor = null;
                linkFont = null;
            }
            ImageStyle progressStyle;
            TextViewStyle buttonTextStyle;
            Color buttonColor;
            if (buttonTheme != null) {
                buttonColor = buttonTheme.getBackgroundColor();
                progressStyle = buttonTheme.getProgressStyle();
                buttonTextStyle = buttonTheme.getTextStyle();
            } else {
                buttonTextStyle = null;
                progressStyle = null;
                buttonColor = null;
            }
            // A null info colour gives 0, which setTextColor still receives.
            infoTextColor = infoColor != null ? infoColor.getColorInt(2131099744) : 0;
            if (infoFont != null) {
                infoTextSize = infoFont.getSize(12);
                infoTypeface = infoFont.getTypeface(2131296256, 0);
            } else {
                infoTypeface = null;
                infoTextSize = 0;
            }
            Color borderColor;
            if (otpBorder != null) {
                // The OTP border colour feeds only cursorColor, which reaches the view through
                // otpInput.setCursorColor.
                borderColor = otpBorder.getColor();
            } else {
                borderColor = null;
            }
            if (otpBackground != null) {
                otpInputBackground = otpBackground.getColorInt(2131099707);
            } else {
                otpInputBackground = 0;
            }
            ThemeFont otpFont;
            Color otpTextColor;
            if (otpTextStyle != null) {
                otpFont = otpTextStyle.getFont();
                otpTextColor = otpTextStyle.getTextColor();
            } else {
                otpFont = null;
                otpTextColor = null;
            }
            ThemeFont detailFont;
            Color detailColor;
            if (detailTextStyle != null) {
                detailColor = detailTextStyle.getTextColor();
                detailFont = detailTextStyle.getFont();
            } else {
                detailColor = null;
                detailFont = null;
            }
            if (subtitleFont != null) {
                subtitleTextSize = subtitleFont.getSize(12);
                subtitleTypeface = subtitleFont.getTypeface(2131296256, 0);
            } else {
                subtitleTypeface = null;
                subtitleTextSize = 0;
            }
            subtitleTextColor = subtitleColor != null ? subtitleColor.getColorInt(2131099972) : 0;
            if (titleFont != null) {
                titleTextSize = titleFont.getSize(14);
                // getTypeface arguments differ by element: title uses (2131296260, 1) and header
                // (2131296260, 0). Button uses (2131296256, 1), and the info, subtitle, message,
                // link, detail and OTP text use (2131296256, 0).
                titleTypeface = titleFont.getTypeface(2131296260, 1);
            } else {
                titleTypeface = null;
                titleTextSize = 0;
            }
            if (titleColor != null) {
                titleTextColor = titleColor.getColorInt(2131099712);
            } else {
                titleTextColor = 0;
            }
            if (messageFont != null) {
                messageTextSize = messageFont.getSize(12);
                messageTypeface = messageFont.getTypeface(2131296256, 0);
            } else {
                messageTypeface = null;
                messageTextSize = 0;
            }
            if (messageColor != null) {
                messageTextColor = messageColor.getColorInt(2131099972);
            } else {
                messageTextColor = 0;
            }
            if (linkColor != null) {
                linkTextColor = linkColor.getColorInt(2131099712);
            } else {
                linkTextColor = 0;
            }
            if (linkFont != null) {
                linkTypeface = linkFont.getTypeface(2131296256, 0);
                linkTextSize = linkFont.getSize(12);
            } else {
                linkTextSize = 0;
                linkTypeface = null;
            }
            if (buttonColor != null) {
                // buttonBackground is computed whenever the theme group runs, but it is applied
                // only under the version check at the end.
                buttonBackground = buttonColor.getColorInt(2131099737);
            } else {
                buttonBackground = 0;
            }
            Color progressColor;
            if (progressStyle != null) {
                progressColor = progressStyle.getColor();
            } else {
                progressColor = null;
            }
            ThemeFont buttonFont;
            Color buttonLabelColor;
            if (buttonTextStyle != null) {
                buttonLabelColor = buttonTextStyle.getTextColor();
                buttonFont = buttonTextStyle.getFont();
            } else {
                buttonFont = null;
                buttonLabelColor = null;
            }
            if (borderColor != null) {
                cursorColor = borderColor.getColorInt(2131099749);
            } else {
                cursorColor = 0;
            }
            if (otpFont != null) {
                // getSize also gets a per-element argument: 18 for the OTP input, 14 for the title
                // and button, 24 for the header, and 12 for the other texts.
                otpInputTextSize = otpFont.getSize(18);
                otpInputTypeface = otpFont.getTypeface(2131296256, 0);
            } else {
                otpInputTypeface = null;
                otpInputTextSize = 0;
            }
            otpInputTextColor = otpTextColor != null ? otpTextColor.getColorInt(2131099712) : 0;
            if (detailColor != null) {
                // detailTextColor is used twice: for detailText's text colour and for the
                // detailIcon tint.
                detailTextColor = detailColor.getColorInt(2131100553);
            } else {
                detailTextColor = 0;
            }
            if (detailFont != null) {
                detailTypeface = detailFont.getTypeface(2131296256, 0);
                detailTextSize = detailFont.getSize(12);
            } else {
                detailTextSize = 0;
                detailTypeface = null;
            }
            // The progress colour comes from the button theme's progress style, not from the input
            // themes.
            progressTint = progressColor != null ? progressColor.getColorInt(2131100684) : 0;
            buttonTextColor = buttonLabelColor != null ? buttonLabelColor.getColorInt(2131100682) : 0;
            if (buttonFont != null) {
                buttonTypeface = buttonFont.getTypeface(2131296256, 1);
                buttonTextSize = buttonFont.getSize(14);
            } else {
                buttonTextSize = 0;
                buttonTypeface = null;
            }
        } else {
            // These zeros and nulls only satisfy definite assignment. The writes below are guarded
            // by the same themeChanged test, so none of them ever reach a view.
            otpInputBackground = 0;
            backgroundColor = 0;
            titleTypeface = null;
            buttonBackground = 0;
            otpInputTextColor = 0;
            buttonTextSize = 0;
            detailTextSize = 0;
            buttonTextColor = 0;
            otpInputTypeface = null;
            otpInputTextSize = 0;
            messageTypeface = null;
            infoTextColor = 0;
            titleTextColor = 0;
            infoTextSize = 0;
            infoTypeface = null;
            linkTypeface = null;
            titleTextSize = 0;
            messageTextSize = 0;
            subtitleTypeface = null;
            cursorColor = 0;
            detailTypeface = null;
            buttonTypeface = null;
            subtitleTextColor = 0;
            messageTextColor = 0;
            detailTextColor = 0;
            progressTint = 0;
            linkTextColor = 0;
            subtitleTextSize = 0;
            linkTextSize = 0;
        }
        // Nonzero when bit 2 or bit 4 is set, so the header text is restyled independently of the
        // theme group. For example, flags 1 gives 0 here.
        long headerChanged = flags & 6;
        int headerTextColor;
        int headerTextSize;
        Typeface headerTypeface;
        if (headerChanged != 0) {
            TextViewStyle headerStyle;
            if (headerTheme != null) {
                // Only the title style of HeaderTheme is read; a null header theme yields colour
                // 0, size 0 and a null typeface.
                headerStyle = headerTheme.getTitleStyle();
            } else {
                headerStyle = null;
            }
            ThemeFont headerFont;
            Color headerColor;
            if (headerStyle != null) {
                headerFont = headerStyle.getFont();
                headerColor = headerStyle.getTextColor();
            } else {
                headerColor = null;
                headerFont = null;
            }
            if (headerFont != null) {
                headerTextSize = headerFont.getSize(24);
                headerTypeface = headerFont.getTypeface(2131296260, 0);
            } else {
                headerTextSize = 0;
                headerTypeface = null;
            }
            headerTextColor = headerColor != null ? headerColor.getColorInt(2131099712) : 0;
        } else {
            headerTextSize = 0;
            headerTextColor = 0;
            headerTypeface = null;
        }
        // All writes happen after every value has been derived. Here rootLayout and contentLayout
        // get the same backgroundColor.
        if (themeChanged != 0) {
            BackgroundAdapter.setBackground(this.rootLayout, ColorConverters.toDrawable(backgroundColor));
            TintAdapter.setTint(this.detailIcon, detailTextColor);
            TypefaceAdapter.setTypeface(this.messageText, messageTypeface);
            this.messageText.setTextColor(messageTextColor);
            TextSizeAdapter.setTextSize(this.messageText, messageTextSize);
            TypefaceAdapter.setTypeface(this.otpInput, otpInputTypeface);
            BackgroundAdapter.setBackground(this.otpInput, ColorConverters.toDrawable(otpInputBackground));
            this.otpInput.setTextColor(otpInputTextColor);
            TextSizeAdapter.setTextSize(this.otpInput, otpInputTextSize);
            // The cursor colour is the one derived from the OTP border style.
            this.otpInput.setCursorColor(cursorColor);
            TypefaceAdapter.setTypeface(this.linkText, linkTypeface);
            this.linkText.setTextColor(linkTextColor);
            TextSizeAdapter.setTextSize(this.linkText, linkTextSize);
            BackgroundAdapter.setBackground(this.contentLayout, ColorConverters.toDrawable(backgroundColor));
            TypefaceAdapter.setTypeface(this.detailText, detailTypeface);
            this.detailText.setTextColor(detailTextColor);
            TextSizeAdapter.setTextSize(this.detailText, detailTextSize);
            TypefaceAdapter.setTypeface(this.subtitleText, subtitleTypeface);
            this.subtitleText.setTextColor(subtitleTextColor);
            TextSizeAdapter.setTextSize(this.subtitleText, subtitleTextSize);
            TypefaceAdapter.setTypeface(this.titleText, titleTypeface);
            this.titleText.setTextColor(titleTextColor);
            TextSizeAdapter.setTextSize(this.titleText, titleTextSize);
            TypefaceAdapter.setTypeface(this.infoText, infoTypeface);
            this.infoText.setTextColor(infoTextColor);
            TextSizeAdapter.setTextSize(this.infoText, infoTextSize);
            TypefaceAdapter.setTypeface(this.actionButtonText, buttonTypeface);
            this.actionButtonText.setTextColor(buttonTextColor);
            TextSizeAdapter.setTextSize(this.actionButtonText, buttonTextSize);
            // The button background tint and progress tint are applied only when extraCallback()
            // returns 21 or more. Otherwise buttonBackground and progressTint are computed but
            // never applied.
            if (extraCallback() >= 21) {
                this.actionButton.setBackgroundTintList(ColorConverters.toColorStateList(buttonBackground));
                this.progressBar.setIndeterminateTintList(ColorConverters.toColorStateList(progressTint));
            }
        }
        // The header group touches only headerText. Running it alone, with flags 2, leaves every
        // other view as the last theme pass set it.
        if (headerChanged != 0) {
            TypefaceAdapter.setTypeface(this.headerText, headerTypeface);
            this.headerText.setTextColor(headerTextColor);
            TextSizeAdapter.setTextSize(this.headerText, headerTextSize);
        }
    }
}
