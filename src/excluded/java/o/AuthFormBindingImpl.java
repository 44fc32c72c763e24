/*
 * Applies a FormTheme and a HeaderStyle to the views declared by AuthFormBinding. Each setter
 * stores its style, sets a dirty bit under the object lock and asks for a rebind. executeBindings
 * later takes and clears those bits, walks the theme's nested style objects down to colors,
 * typefaces and sizes, and writes them onto the views. Theme work and header work are gated
 * separately, so changing only the header style repaints only the title. The constructor resolves
 * the views from the inflated root and ends with a full invalidation, so the first pass runs both
 * parts even before any setter is called.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.models.themes.components.BorderStyle;
import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class AuthFormBindingImpl extends AuthFormBinding {
    /**
     * Always null, because this layout has no included layouts. mapBindings therefore resolves
     * views only by binding tag and by the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view ids to binding slots 14 to 17: bodyLayout, actionButton, headerLayout and
     * headerButton. These views are found by id and are neither re-tagged nor styled in this
     * class.
     */
    private static final SparseIntArray sViewsWithIds;
    // Bit 0: theme changed, bit 1: header style changed, bit 2: full rebind requested.
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        AuthFormBindingImpl.sViewsWithIds.put(0x7F0A08C1, 14);
        AuthFormBindingImpl.sViewsWithIds.put(0x7F0A0AFF, 15);
        AuthFormBindingImpl.sViewsWithIds.put(0x7F0A02C9, 16);
        AuthFormBindingImpl.sViewsWithIds.put(0x7F0A02CA, 17);
    }

    /**
     * Resolves 18 view slots, indices 0 to 17, from the root and hands the array to the private
     * constructor.
     */
    public AuthFormBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, AuthFormBindingImpl.mapBindings(bindingComponent, root, 18, AuthFormBindingImpl.sIncludes, AuthFormBindingImpl.sViewsWithIds));
    }

    private AuthFormBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index feeds one base-constructor parameter. Index 0 is rootLayout, 1 is
        // titleText, 2 is captionText, 3 is firstInputLayout, 4 is firstInput, and so on. A cast
        // that does not match the view in its slot fails with ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[13], (RelativeLayout) bindings[16], (ImageButton) bindings[17], (TextInputEditText) bindings[8], (TextInputEditText) bindings[4], (ListView) bindings[6], (RelativeLayout) bindings[14], (TextView) bindings[1], (RelativeLayout) bindings[0], (RelativeLayout) bindings[10], (ProgressBar) bindings[11], (TextView) bindings[12], (ImageButton) bindings[15], (TextInputLayout) bindings[3], (TextInputLayout) bindings[7], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[9]);
        // Every bit is set here, but invalidateAll at the end replaces this value with the
        // full-rebind bit alone.
        this.mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        // Clears the binding tags that mapBindings has already read, so these views' tags are free
        // afterwards.
        this.footerText.setTag(null);
        this.secondInput.setTag(null);
        this.firstInput.setTag(null);
        this.listView.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        this.submitProgress.setTag(null);
        this.submitText.setTag(null);
        this.firstInputLayout.setTag(null);
        this.secondInputLayout.setTag(null);
        this.firstHelperText.setTag(null);
        this.captionText.setTag(null);
        this.secondHelperText.setTag(null);
        // Links the root view to this binding before the first rebind is requested.
        this.setRootTag(root);
        // Sets bit 2, so the first pass runs both the theme block and the header block. If no
        // style has been set by then, those views receive zero colors and sizes and null
        // typefaces.
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 2 alone already passes both masks in executeBindings (4
            // & 5 = 4, 4 & 6 = 4), so earlier bits add nothing.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings takes and clears the
            // flags.
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override  // o.AuthFormBinding
    public void setTheme(FormTheme apptheme) {
        // The field is written before the bit is set, so any pass that sees bit 0 reads this theme
        // or a newer one.
        this.mTheme = apptheme;
        synchronized(this) {
            // Bit 0 alone makes the next pass recompute theme values (1 & 5 = 1) while skipping
            // the title (1 & 6 = 0).
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override  // o.AuthFormBinding
    public void setHeaderStyle(HeaderStyle viewstyle) {
        this.mHeaderStyle = viewstyle;
        synchronized(this) {
            // Bit 1 alone runs only the title block: 2 & 6 = 2, while 2 & 5 = 0.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step. A setter that runs during this pass sets
        // a fresh bit and triggers another pass, instead of having its bit wiped here.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FormTheme apptheme = this.mTheme;
        HeaderStyle viewstyle = this.mHeaderStyle;
        // Mask 5 keeps bits 0 and 2. For example, flags 4 from invalidateAll give 4, and flags 2
        // from setHeaderStyle give 0.
        long themeDirtyFlags = 5L & dirtyFlags;
        // Declared outside the branch so both arms assign them, as Java's definite-assignment rule
        // requires. They are read only when themeDirtyFlags is non-zero.
        int buttonBackgroundValue;
        int firstTextColorValue;
        int firstBorderColorValue;
        Typeface captionTypeface;
        Typeface footerTypeface;
        int secondTextSize;
        Typeface firstTypeface;
        int buttonTextSize;
        Typeface secondTypeface;
        int firstLabelColorValue;
        int progressColorValue;
        int footerColorValue;
        int firstTextSize;
        int backgroundValue;
        int secondTextColorValue;
        int captionTextSize;
        Typeface buttonTypeface;
        int secondBorderColorValue;
        int footerTextSize;
        int helperTextSize;
        int listBackgroundValue;
        int captionColorValue;
        int buttonTextColorValue;
        int helperColorValue;
        if(themeDirtyFlags != 0L) {
            FieldStyle secondFieldStyle;
            InputStyle helperInputStyle;
            Color background;
            ButtonStyle buttonStyle;
            TextViewStyle captionStyle;
            TextViewStyle footerStyle;
            FieldStyle firstFieldStyle;
            ListStyle listStyle;
            // A null theme makes every style below it null. Every derived color and size then
            // becomes 0 and every typeface null, and the views are still given these values.
            if(apptheme != null) {
                secondFieldStyle = apptheme.getSecondFieldStyle();
                helperInputStyle = apptheme.getHelperStyle();
                background = apptheme.getBackgroundColor();
                buttonStyle = apptheme.getButtonStyle();
                captionStyle = apptheme.getCaptionStyle();
                footerStyle = apptheme.getFooterStyle();
                firstFieldStyle = apptheme.getFirstFieldStyle();
                listStyle = apptheme.getListStyle();
            }
            else {
                listStyle = null;
                secondFieldStyle = null;
                helperInputStyle = null;
                background = null;
                buttonStyle = null;
                captionStyle = null;
                footerStyle = null;
                firstFieldStyle = null;
            }
            InputStyle secondInputStyle;
            // Each level of the style tree is checked for null before the code descends into it. A
            // missing part, such as a ButtonStyle without a text style, zeroes only the values
            // beneath it.
            if(secondFieldStyle != null) {
                secondInputStyle = secondFieldStyle.getInputStyle();
            }
            else {
                secondInputStyle = null;
            }
            TextViewStyle helperStyle;
            if(helperInputStyle != null) {
                helperStyle = helperInputStyle.getLabelStyle();
            }
            else {
                helperStyle = null;
            }
            // Each Color is resolved with a fixed integer argument chosen per role. A null Color
            // gives 0 without calling resolve.
            backgroundValue = background != null ? background.resolve(2131100682) : 0;
            ImageStyle progressStyle;
            TextViewStyle buttonTextStyle;
            Color buttonBackground;
            if(buttonStyle != null) {
                progressStyle = buttonStyle.getProgressStyle();
                buttonBackground = buttonStyle.getBackgroundColor();
                buttonTextStyle = buttonStyle.getTextStyle();
            }
            else {
                buttonBackground = null;
                buttonTextStyle = null;
                progressStyle = null;
            }
            Color captionColor;
            FontStyle captionFont;
            if(captionStyle != null) {
                captionColor = captionStyle.getColor();
                captionFont = captionStyle.getFont();
            }
            else {
                captionColor = null;
                captionFont = null;
            }
            Color footerColor;
            FontStyle footerFont;
            if(footerStyle != null) {
                footerFont = footerStyle.getFont();
                footerColor = footerStyle.getColor();
            }
            else {
                footerColor = null;
                footerFont = null;
            }
            InputStyle firstInputStyle;
            if(firstFieldStyle != null) {
                firstInputStyle = firstFieldStyle.getInputStyle();
            }
            else {
                firstInputStyle = null;
            }
            Color listBackground;
            if(listStyle != null) {
                listBackground = listStyle.getBackgroundColor();
            }
            else {
                listBackground = null;
            }
            TextViewStyle secondTextStyle;
            BorderStyle secondBorderStyle;
            if(secondInputStyle != null) {
                secondTextStyle = secondInputStyle.getTextStyle();
                secondBorderStyle = secondInputStyle.getBorderStyle();
            }
            else {
                secondBorderStyle = null;
                secondTextStyle = null;
            }
            Color helperColor;
            FontStyle helperFont;
            if(helperStyle != null) {
                helperFont = helperStyle.getFont();
                helperColor = helperStyle.getColor();
            }
            else {
                helperColor = null;
                helperFont = null;
            }
            Color progressColor;
            if(progressStyle != null) {
                progressColor = progressStyle.getColor();
            }
            else {
                progressColor = null;
            }
            if(buttonBackground != null) {
                buttonBackgroundValue = buttonBackground.resolve(2131099737);
            }
            else {
                buttonBackgroundValue = 0;
            }
            FontStyle buttonFont;
            Color buttonTextColor;
            if(buttonTextStyle != null) {
                buttonFont = buttonTextStyle.getFont();
                buttonTextColor = buttonTextStyle.getColor();
            }
            else {
                buttonFont = null;
                buttonTextColor = null;
            }
            if(captionColor != null) {
                captionColorValue = captionColor.resolve(2131099972);
            }
            else {
                captionColorValue = 0;
            }
            if(captionFont != null) {
                // Each font yields a Typeface and an int size. Each role passes its own fixed
                // arguments: 12 for caption and footer, 16 for the two inputs, 14 for the button,
                // 10 for helpers and 24 for the title.
                captionTypeface = captionFont.getTypeface(2131296256, 0);
                captionTextSize = captionFont.getSize(12);
            }
            else {
                captionTextSize = 0;
                captionTypeface = null;
            }
            if(footerFont != null) {
                footerTextSize = footerFont.getSize(12);
                footerTypeface = footerFont.getTypeface(2131296256, 0);
            }
            else {
                footerTextSize = 0;
                footerTypeface = null;
            }
            if(footerColor != null) {
                footerColorValue = footerColor.resolve(2131099972);
            }
            else {
                footerColorValue = 0;
            }
            TextViewStyle firstLabelStyle;
            BorderStyle firstBorderStyle;
            TextViewStyle firstTextStyle;
            if(firstInputStyle != null) {
                firstLabelStyle = firstInputStyle.getLabelStyle();
                firstBorderStyle = firstInputStyle.getBorderStyle();
                firstTextStyle = firstInputStyle.getTextStyle();
            }
            else {
                firstLabelStyle = null;
                firstTextStyle = null;
                firstBorderStyle = null;
            }
            if(listBackground != null) {
                listBackgroundValue = listBackground.resolve(2131100682);
            }
            else {
                listBackgroundValue = 0;
            }
            Color secondTextColor;
            FontStyle secondFont;
            if(secondTextStyle != null) {
                secondTextColor = secondTextStyle.getColor();
                secondFont = secondTextStyle.getFont();
            }
            else {
                secondFont = null;
                secondTextColor = null;
            }
            Color secondBorderColor;
            if(secondBorderStyle != null) {
                secondBorderColor = secondBorderStyle.getColor();
            }
            else {
                secondBorderColor = null;
            }
            // The helper size and color come from the helper style's label. Both helper text views
            // share them, and no typeface is taken for helpers.
            if(helperFont != null) {
                helperTextSize = helperFont.getSize(10);
            }
            else {
                helperTextSize = 0;
            }
            if(helperColor != null) {
                helperColorValue = helperColor.resolve(2131100553);
            }
            else {
                helperColorValue = 0;
            }
            if(progressColor != null) {
                progressColorValue = progressColor.resolve(2131100682);
            }
            else {
                progressColorValue = 0;
            }
            if(buttonFont != null) {
                buttonTypeface = buttonFont.getTypeface(2131296260, 0);
                buttonTextSize = buttonFont.getSize(14);
            }
            else {
                buttonTextSize = 0;
                buttonTypeface = null;
            }
            if(buttonTextColor != null) {
                buttonTextColorValue = buttonTextColor.resolve(2131100682);
            }
            else {
                buttonTextColorValue = 0;
            }
            Color firstLabelColor;
            if(firstLabelStyle != null) {
                firstLabelColor = firstLabelStyle.getColor();
            }
            else {
                firstLabelColor = null;
            }
            Color firstBorderColor;
            if(firstBorderStyle != null) {
                firstBorderColor = firstBorderStyle.getColor();
            }
            else {
                firstBorderColor = null;
            }
            Color firstTextColor;
            FontStyle firstFont;
            if(firstTextStyle != null) {
                firstTextColor = firstTextStyle.getColor();
                firstFont = firstTextStyle.getFont();
            }
            else {
                firstFont = null;
                firstTextColor = null;
            }
            if(secondTextColor != null) {
                // This one color is used for the second input's hint and for the second layout's
                // hint color, because no label style is read for the second field.
                secondTextColorValue = secondTextColor.resolve(2131100671);
            }
            else {
                secondTextColorValue = 0;
            }
            if(secondFont != null) {
                secondTextSize = secondFont.getSize(16);
                secondTypeface = secondFont.getTypeface(2131296256, 0);
            }
            else {
                secondTypeface = null;
                secondTextSize = 0;
            }
            secondBorderColorValue = secondBorderColor != null ? secondBorderColor.resolve(2131100670) : 0;
            firstLabelColorValue = firstLabelColor != null ? firstLabelColor.resolve(2131100671) : 0;
            firstBorderColorValue = firstBorderColor != null ? firstBorderColor.resolve(2131100670) : 0;
            firstTextColorValue = firstTextColor != null ? firstTextColor.resolve(2131100671) : 0;
            if(firstFont != null) {
                firstTextSize = firstFont.getSize(16);
                firstTypeface = firstFont.getTypeface(2131296256, 0);
            }
            else {
                firstTypeface = null;
                firstTextSize = 0;
            }
        }
        else {
            // Placeholders only. The apply block below is guarded by the same condition and
            // skipped, so the views keep their previously applied theme values.
            secondTypeface = null;
            firstTypeface = null;
            buttonTextColorValue = 0;
            firstTextSize = 0;
            footerTextSize = 0;
            firstTextColorValue = 0;
            secondTextSize = 0;
            footerColorValue = 0;
            secondTextColorValue = 0;
            footerTypeface = null;
            buttonTypeface = null;
            progressColorValue = 0;
            captionTextSize = 0;
            captionColorValue = 0;
            buttonBackgroundValue = 0;
            helperTextSize = 0;
            listBackgroundValue = 0;
            firstLabelColorValue = 0;
            helperColorValue = 0;
            secondBorderColorValue = 0;
            firstBorderColorValue = 0;
            backgroundValue = 0;
            buttonTextSize = 0;
            captionTypeface = null;
        }
        // Mask 6 keeps bits 1 and 2. For example, flags 1 from setTheme give 0, so the title is
        // left unchanged.
        long headerDirtyFlags = dirtyFlags & 6L;
        int titleColorValue;
        int titleTextSize;
        Typeface titleTypeface;
        if(headerDirtyFlags != 0L) {
            TextViewStyle titleStyle;
            // Only the header's title style is read. The header layout and header button get no
            // styling here.
            if(viewstyle != null) {
                titleStyle = viewstyle.getTitleStyle();
            }
            else {
                titleStyle = null;
            }
            FontStyle titleFont;
            Color titleColor;
            if(titleStyle != null) {
                titleFont = titleStyle.getFont();
                titleColor = titleStyle.getColor();
            }
            else {
                titleColor = null;
                titleFont = null;
            }
            if(titleFont != null) {
                titleTextSize = titleFont.getSize(24);
                titleTypeface = titleFont.getTypeface(2131296260, 0);
            }
            else {
                titleTextSize = 0;
                titleTypeface = null;
            }
            titleColorValue = titleColor != null ? titleColor.resolve(2131099712) : 0;
        }
        else {
            titleTextSize = 0;
            titleColorValue = 0;
            titleTypeface = null;
        }
        // Typefaces and sizes go through the binding adapters. Colors are set directly on the
        // views or converted through ColorConverters.
        if(themeDirtyFlags != 0L) {
            TypefaceBindingAdapter.setTypeface(this.footerText, footerTypeface);
            this.footerText.setTextColor(footerColorValue);
            TextSizeBindingAdapter.setTextSize(this.footerText, footerTextSize);
            TypefaceBindingAdapter.setTypeface(this.secondInput, secondTypeface);
            // Each input receives only a hint color, taken from its text style's color. Neither
            // input's own text color is set here.
            this.secondInput.setHintTextColor(secondTextColorValue);
            TextSizeBindingAdapter.setTextSize(this.secondInput, secondTextSize);
            this.secondInput.setHintTextColor(secondTextColorValue);
            TypefaceBindingAdapter.setTypeface(this.firstInput, firstTypeface);
            this.firstInput.setHintTextColor(firstTextColorValue);
            TextSizeBindingAdapter.setTextSize(this.firstInput, firstTextSize);
            // The list and root backgrounds are built from the resolved ints, so a null theme or a
            // null Color passes 0 to the converter.
            BackgroundBindingAdapter.setBackground(this.listView, ColorConverters.toDrawable(listBackgroundValue));
            BackgroundBindingAdapter.setBackground(this.rootLayout, ColorConverters.toDrawable(backgroundValue));
            TypefaceBindingAdapter.setTypeface(this.submitText, buttonTypeface);
            this.submitText.setTextColor(buttonTextColorValue);
            TextSizeBindingAdapter.setTextSize(this.submitText, buttonTextSize);
            // The first field takes its stroke color from its border style and its hint color from
            // its label style. The second field has no label style, so it uses its text color for
            // the hint.
            this.firstInputLayout.setBoxStrokeColor(firstBorderColorValue);
            this.firstInputLayout.setHintTextColor(ColorConverters.toColorStateList(firstLabelColorValue));
            this.secondInputLayout.setBoxStrokeColor(secondBorderColorValue);
            this.secondInputLayout.setHintTextColor(ColorConverters.toColorStateList(secondTextColorValue));
            this.firstHelperText.setTextColor(helperColorValue);
            // Widened to float once and reused for both helper views.
            float helperSize = helperTextSize;
            TextSizeBindingAdapter.setTextSize(this.firstHelperText, helperSize);
            TypefaceBindingAdapter.setTypeface(this.captionText, captionTypeface);
            this.captionText.setTextColor(captionColorValue);
            TextSizeBindingAdapter.setTextSize(this.captionText, captionTextSize);
            this.secondHelperText.setTextColor(helperColorValue);
            TextSizeBindingAdapter.setTextSize(this.secondHelperText, helperSize);
            // Tint lists are available only from API 21. On older builds the submit background and
            // progress tint are left unchanged, while the rest of the theme is still applied.
            if(this.getBuildSdkInt() >= 21) {
                this.submitButton.setBackgroundTintList(ColorConverters.toColorStateList(buttonBackgroundValue));
                this.submitProgress.setIndeterminateTintList(ColorConverters.toColorStateList(progressColorValue));
            }
        }
        // Runs when bit 1 or bit 2 is set, independently of the theme block above.
        if(headerDirtyFlags != 0L) {
            TypefaceBindingAdapter.setTypeface(this.titleText, titleTypeface);
            this.titleText.setTextColor(titleColorValue);
            TextSizeBindingAdapter.setTextSize(this.titleText, titleTextSize);
        }
    }
}
