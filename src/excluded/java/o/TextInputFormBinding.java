/*
 * Binds a text input form layout to two theme objects, an input theme and a form theme held in
 * mHeader, and applies their colors, fonts and text sizes to eleven views found by mapBindings.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the lock, derives values only for groups whose bit is set, and
 * writes those to the views. The input theme drives the action and clear buttons; the form theme
 * drives the title, input field, input layout, counter, root, label, container and progress bar.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.models.themes.components.BorderStyle;
import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class TextInputFormBinding extends InputFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 input theme, 2 form theme, 4 full invalidation. The -1 start value is replaced
     * by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1;

    public TextInputFormBinding(BindingComponent bindingComponent, View view) {
        // mapBindings collects 11 views, indices 0 to 10, matching the casts in the private
        // constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private TextInputFormBinding(BindingComponent bindingComponent, View view, Object[] views) {
        // Local field count is 0, so no observable fields are tracked. The ImageView at index 10
        // is located by id through sViewsWithIds rather than by a binding tag, which is why it is
        // not among the views whose tag is cleared below.
        super(bindingComponent, view, 0, (TextView) views[9], (ImageButton) views[2], (TextInputEditText) views[5], (TextInputLayout) views[4], (RelativeLayout) views[1], (ImageView) views[10], (RelativeLayout) views[0], (TextView) views[3], (TextView) views[8], (RelativeLayout) views[6], (ProgressBar) views[7]);
        this.mTitle.setTag(null);
        this.mActionButton.setTag(null);
        this.mInputText.setTag(null);
        this.mInputLayout.setTag(null);
        this.mCounter.setTag(null);
        this.mRoot.setTag(null);
        this.mClearButton.setTag(null);
        this.mLabel.setTag(null);
        this.mContainer.setTag(null);
        this.mProgress.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is set in both masks used by executeBindings (5 and 6), so one full pass rewrites
            // both view groups.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included bindings exist here, so only this binding's own flags decide the answer.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setInputTheme(InputTheme inputTheme) {
        this.mInputTheme = inputTheme;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(FormTheme formTheme) {
        // The form theme is stored in the field named mHeader, which executeBindings reads back as
        // formTheme.
        this.mHeader = formTheme;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock means a setter called mid-pass leaves its bit
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InputTheme inputTheme = this.mInputTheme;
        FormTheme formTheme = this.mHeader;
        // bits of the input theme and of the full invalidation
        long inputThemeChanged = 5L & dirtyFlags;
        int actionBackgroundColor;
        int actionTintColor;
        int clearTextSize;
        int clearTextColor;
        Typeface clearTypeface;
        // Example: with flags 2 from setViewModel alone, 2 & 5 is 0, so this branch is skipped and
        // the action and clear buttons keep their look, while 2 & 6 is 2 and the form group
        // rebinds.
        if (inputThemeChanged != 0) {
            TextViewStyle textStyle;
            ImageStyle iconStyle;
            Color backgroundColor;
            // A null input theme, or any missing style under it, gives 0 colors and sizes and a
            // null typeface for the buttons.
            if (inputTheme != null) {
                textStyle = inputTheme.getTextStyle();
                iconStyle = inputTheme.getIconStyle();
                backgroundColor = inputTheme.getBackgroundColor();
            } else {
                backgroundColor = null;
                textStyle = null;
                iconStyle = null;
            }
            Color textColor;
            FontStyle font;
            if (textStyle != null) {
                textColor = textStyle.getTextColor();
                font = textStyle.getFont();
            } else {
                font = null;
                textColor = null;
            }
            Color tintColor;
            if (iconStyle != null) {
                tintColor = iconStyle.getTintColor();
            } else {
                tintColor = null;
            }
            actionBackgroundColor = backgroundColor != null ? backgroundColor.getColor(2131099707) : 0;
            if (textColor != null) {
                clearTextColor = textColor.getColor(2131099712);
            } else {
                clearTextColor = 0;
            }
            // Text size and typeface come from the same font, so without a font the clear button
            // gets size 0 and a null typeface.
            if (font != null) {
                clearTextSize = font.getSize(24);
                clearTypeface = font.getTypeface(2131296260, 1);
            } else {
                clearTypeface = null;
                clearTextSize = 0;
            }
            // The icon style's tint color later tints the action button.
            actionTintColor = tintColor != null ? tintColor.getColor(2131099737) : 0;
        } else {
            // When the bit is clear these defaults are never written, because the apply block
            // below tests the same mask.
            actionBackgroundColor = 0;
            clearTextColor = 0;
            clearTypeface = null;
            actionTintColor = 0;
            clearTextSize = 0;
        }
        // bits of the form theme and of the full invalidation
        long formThemeChanged = dirtyFlags & 6L;
        int counterBackgroundColor;
        int inputBackgroundColor;
        int containerTintColor;
        Typeface titleTypeface;
        int titleTextSize;
        int hintColor;
        int boxStrokeColor;
        int inputTextSize;
        int labelTextColor;
        int progressTintColor;
        int labelTextSize;
        Typeface inputTypeface;
        int titleTextColor;
        Typeface labelTypeface;
        int inputTextColor;
        // The form theme splits into background color, input style, button theme and text style;
        // each later lookup is null-checked, so any missing level ends as 0 or null.
        if (formThemeChanged != 0) {
            Color backgroundColor;
            InputStyle inputStyle;
            ButtonTheme buttonTheme;
            TextViewStyle textStyle;
            if (formTheme != null) {
                backgroundColor = formTheme.getBackgroundColor();
                inputStyle = formTheme.getInputStyle();
                buttonTheme = formTheme.getButtonTheme();
                textStyle = formTheme.getTextStyle();
            } else {
                backgroundColor = null;
                inputStyle = null;
                buttonTheme = null;
                textStyle = null;
            }
            // The form background goes to both the counter and the root view.
            if (backgroundColor != null) {
                counterBackgroundColor = backgroundColor.getColor(2131100684);
            } else {
                counterBackgroundColor = 0;
            }
            TextViewStyle hintStyle;
            BorderStyle borderStyle;
            TextViewStyle inputTextStyle;
            Color inputBackground;
            // The input style supplies the hint color, the input background, the box stroke color,
            // and the typed text's color and font.
            if (inputStyle != null) {
                hintStyle = inputStyle.getHintStyle();
                inputBackground = inputStyle.getBackgroundColor();
                borderStyle = inputStyle.getBorderStyle();
                inputTextStyle = inputStyle.getTextStyle();
            } else {
                inputTextStyle = null;
                hintStyle = null;
                inputBackground = null;
                borderStyle = null;
            }
            TextViewStyle labelStyle;
            ButtonViewStyle buttonStyle;
            Color buttonBackground;
            // The button theme supplies the container tint, the label's text style, and, through
            // its button style's icon style, the progress bar tint.
            if (buttonTheme != null) {
                buttonBackground = buttonTheme.getBackgroundColor();
                labelStyle = buttonTheme.getTextStyle();
                buttonStyle = buttonTheme.getButtonStyle();
            } else {
                buttonStyle = null;
                buttonBackground = null;
                labelStyle = null;
            }
            FontStyle titleFont;
            Color titleColor;
            if (textStyle != null) {
                titleColor = textStyle.getTextColor();
                titleFont = textStyle.getFont();
            } else {
                titleFont = null;
                titleColor = null;
            }
            Color hintTextColor;
            if (hintStyle != null) {
                hintTextColor = hintStyle.getTextColor();
            } else {
                hintTextColor = null;
            }
            if (inputBackground != null) {
                inputBackgroundColor = inputBackground.getColor(2131100682);
            } else {
                inputBackgroundColor = 0;
            }
            Color borderColor;
            if (borderStyle != null) {
                borderColor = borderStyle.getColor();
            } else {
                borderColor = null;
            }
            FontStyle inputFont;
            Color inputColor;
            if (inputTextStyle != null) {
                inputColor = inputTextStyle.getTextColor();
                inputFont = inputTextStyle.getFont();
            } else {
                inputColor = null;
                inputFont = null;
            }
            if (buttonBackground != null) {
                containerTintColor = buttonBackground.getColor(2131099737);
            } else {
                containerTintColor = 0;
            }
            FontStyle labelFont;
            Color labelColor;
            if (labelStyle != null) {
                labelFont = labelStyle.getFont();
                labelColor = labelStyle.getTextColor();
            } else {
                labelColor = null;
                labelFont = null;
            }
            ImageStyle buttonIconStyle;
            if (buttonStyle != null) {
                buttonIconStyle = buttonStyle.getIconStyle();
            } else {
                buttonIconStyle = null;
            }
            if (titleColor != null) {
                titleTextColor = titleColor.getColor(2131099972);
            } else {
                titleTextColor = 0;
            }
            if (titleFont != null) {
                titleTextSize = titleFont.getSize(12);
                titleTypeface = titleFont.getTypeface(2131296256, 0);
            } else {
                titleTypeface = null;
                titleTextSize = 0;
            }
            hintColor = hintTextColor != null ? hintTextColor.getColor(2131100671) : 0;
            boxStrokeColor = borderColor != null ? borderColor.getColor(2131100670) : 0;
            if (inputColor != null) {
                inputTextColor = inputColor.getColor(2131100669);
            } else {
                inputTextColor = 0;
            }
            if (inputFont != null) {
                inputTypeface = inputFont.getTypeface(2131296256, 0);
                inputTextSize = inputFont.getSize(16);
            } else {
                inputTypeface = null;
                inputTextSize = 0;
            }
            // The label uses the same typeface arguments as the clear button, while the title and
            // input text share another pair.
            if (labelFont != null) {
                labelTypeface = labelFont.getTypeface(2131296260, 1);
                labelTextSize = labelFont.getSize(14);
            } else {
                labelTypeface = null;
                labelTextSize = 0;
            }
            labelTextColor = labelColor != null ? labelColor.getColor(2131100682) : 0;
            Color progressColor;
            if (buttonIconStyle != null) {
                progressColor = buttonIconStyle.getTintColor();
            } else {
                progressColor = null;
            }
            progressTintColor = progressColor != null ? progressColor.getColor(2131100682) : 0;
        } else {
            inputTextColor = 0;
            inputTextSize = 0;
            labelTextSize = 0;
            titleTypeface = null;
            boxStrokeColor = 0;
            hintColor = 0;
            labelTextColor = 0;
            titleTextColor = 0;
            titleTextSize = 0;
            labelTypeface = null;
            inputTypeface = null;
            containerTintColor = 0;
            counterBackgroundColor = 0;
            inputBackgroundColor = 0;
            progressTintColor = 0;
        }
        // Form views are written first, then input-theme views; the two groups touch different
        // views, so this order does not change the result.
        if (formThemeChanged != 0) {
            FontBindings.setTypeface(this.mTitle, titleTypeface);
            this.mTitle.setTextColor(titleTextColor);
            TextBindings.setTextSize(this.mTitle, titleTextSize);
            FontBindings.setTypeface(this.mInputText, inputTypeface);
            this.mInputText.setTextColor(inputTextColor);
            TextBindings.setTextSize(this.mInputText, inputTextSize);
            ViewBindings.setBackground(this.mInputLayout, ColorConverters.toDrawable(inputBackgroundColor));
            this.mInputLayout.setBoxStrokeColor(boxStrokeColor);
            // The single hint color is wrapped in a ColorStateList because setHintTextColor takes
            // one.
            this.mInputLayout.setHintTextColor(ColorConverters.toColorStateList(hintColor));
            ViewBindings.setBackground(this.mCounter, ColorConverters.toDrawable(counterBackgroundColor));
            ViewBindings.setBackground(this.mRoot, ColorConverters.toDrawable(counterBackgroundColor));
            FontBindings.setTypeface(this.mLabel, labelTypeface);
            this.mLabel.setTextColor(labelTextColor);
            TextBindings.setTextSize(this.mLabel, labelTextSize);
            // setBackgroundTintList and setIndeterminateTintList exist only from API 21, so on
            // older builds the container and progress tints are not applied.
            if (getBuildSdkInt() >= 21) {
                this.mContainer.setBackgroundTintList(ColorConverters.toColorStateList(containerTintColor));
                this.mProgress.setIndeterminateTintList(ColorConverters.toColorStateList(progressTintColor));
            }
        }
        if (inputThemeChanged != 0) {
            // The action button's background and tint and the clear button's font, color and size
            // come only from the input theme.
            ViewBindings.setBackground(this.mActionButton, ColorConverters.toDrawable(actionBackgroundColor));
            ImageBindings.setTint(this.mActionButton, actionTintColor);
            FontBindings.setTypeface(this.mClearButton, clearTypeface);
            this.mClearButton.setTextColor(clearTextColor);
            TextBindings.setTextSize(this.mClearButton, clearTextSize);
        }
    }

    static {
        // Only the view at index 10 is found by its id; every other view is found through binding
        // tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363581, 10);
    }
}
