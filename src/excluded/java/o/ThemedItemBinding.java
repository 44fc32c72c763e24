/*
 * Styles a themed list row made of a LinearLayout background, an ImageView and two TextViews,
 * using the view style of a ThemedListItemViewModel. setThemedListItemViewStyleVm sets dirty bit
 * 0x1 and invalidateAll sets 0x2. When either bit is set, executeBindings walks the view, image,
 * label and value styles to compute colors, sizes and typefaces. A null at any link in that chain
 * gives 0 or a null typeface, and these values are still applied to the views.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ThemedItemBinding extends AbstractThemedItemBinding {
    /**
     * There are no included layouts and no id map. The constructor casts the four slots that
     * mapBindings fills, with slot 0 being the LinearLayout row.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public ThemedItemBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, ThemedItemBinding.sIncludes, ThemedItemBinding.sViewsWithIds));
    }

    private ThemedItemBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[0], (ImageView) bindings[1]);
        // -1 marks every bit dirty, and invalidateAll below then narrows it to 0x2.
        this.mDirtyFlags = -1L;
        this.textValue.setTag(null);
        this.textValue1.setTag(null);
        this.themedListItem.setTag(null);
        this.themedListItemImage.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ThemedListItemViewModel themedListItemViewStyleVm = this.themedListItemViewStyleVm;
        // changed is non-zero after the setter (0x1) or after invalidateAll (0x2). For example,
        // flags 0x2 give 0x2 & 0x3 = 0x2.
        long changed = mDirtyFlags & 0x3L;
        // These two are initialised here because the else branch never assigns them, and
        // textValueTypeface is also skipped when there is no value font.
        int textValueColor = 0;
        Typeface textValueTypeface = null;
        int backgroundColor;
        int imageColor;
        int textValueSize;
        int textValue1Size;
        Typeface textValue1Typeface;
        int textValue1Color;
        if (changed != 0L) {
            ThemedListItemViewStyle viewStyle;
            if (themedListItemViewStyleVm != null) {
                viewStyle = themedListItemViewStyleVm.getViewStyle();
            } else {
                viewStyle = null;
            }
            com.brilerel.app.models.themes.components.ImageStyle imageStyle;
            com.brilerel.app.models.themes.components.Color background;
            com.brilerel.app.models.themes.viewstyles.TextViewStyle labelStyle;
            com.brilerel.app.models.themes.viewstyles.TextViewStyle valueStyle;
            if (viewStyle != null) {
                imageStyle = viewStyle.getImageStyle();
                background = viewStyle.getBackgroundColor();
                labelStyle = viewStyle.getLabelStyle();
                valueStyle = viewStyle.getValueStyle();
            } else {
                valueStyle = null;
                imageStyle = null;
                background = null;
                labelStyle = null;
            }
            com.brilerel.app.models.themes.components.Color imageTint;
            if (imageStyle != null) {
                imageTint = imageStyle.getColor();
            } else {
                imageTint = null;
            }
            // A missing background gives 0, and that 0 is still applied as the background tint
            // below.
            backgroundColor = background != null ? background.getColorInt(2131100682) : 0;
            FontStyle labelFont;
            com.brilerel.app.models.themes.components.Color labelColor;
            if (labelStyle != null) {
                labelFont = labelStyle.getFont();
                labelColor = labelStyle.getColor();
            } else {
                labelColor = null;
                labelFont = null;
            }
            com.brilerel.app.models.themes.components.Color valueColor;
            FontStyle valueFont;
            if (valueStyle != null) {
                valueColor = valueStyle.getColor();
                valueFont = valueStyle.getFont();
            } else {
                valueFont = null;
                valueColor = null;
            }
            // The image tint passes the same constant to getColorInt as both text colors do, while
            // the background passes a different one.
            imageColor = imageTint != null ? imageTint.getColorInt(2131099712) : 0;
            if (labelFont != null) {
                // textValue1Size is read from the label font, with a default of 14; the value
                // font supplies the typeface and size of textValue.
                textValue1Size = labelFont.getSize(14);
                // The label typeface call differs from the value typeface call only in its second
                // argument, which is 1 here and 0 below.
                textValue1Typeface = labelFont.getTypeface(2131296260, 1);
            } else {
                textValue1Size = 0;
                textValue1Typeface = null;
            }
            textValue1Color = labelColor != null ? labelColor.getColorInt(2131099712) : 0;
            textValueColor = valueColor != null ? valueColor.getColorInt(2131099712) : 0;
            if (valueFont != null) {
                textValueTypeface = valueFont.getTypeface(2131296260, 0);
                // Without a value font, textValueSize is 0 and textValueTypeface keeps its initial
                // null.
                textValueSize = valueFont.getSize(12);
            } else {
                textValueSize = 0;
            }
        } else {
            // These locals need values to compile, but they go unused because the block below
            // checks the same mask.
            imageColor = 0;
            backgroundColor = 0;
            textValue1Color = 0;
            textValueSize = 0;
            textValue1Size = 0;
            textValue1Typeface = null;
        }
        if (changed != 0L) {
            // All the style properties are rewritten together whenever either dirty bit is set,
            // even if only one part of the style changed.
            BindingAdapters.setTypeface(this.textValue, textValueTypeface);
            this.textValue.setTextColor(textValueColor);
            TextBindings.setTextSize(this.textValue, textValueSize);
            BindingAdapters.setTypeface(this.textValue1, textValue1Typeface);
            this.textValue1.setTextColor(textValue1Color);
            TextBindings.setTextSize(this.textValue1, textValue1Size);
            ImageBindings.setTint(this.themedListItemImage, imageColor);
            // setBackgroundTintList exists only from API 21, so on older platforms the background
            // color is computed but not applied.
            if (getBuildSdkInt() >= 21) {
                this.themedListItem.setBackgroundTintList(ColorConverters.toColorStateList(backgroundColor));
            }
        }
    }

    @Override
    public void setThemedListItemViewStyleVm(final ThemedListItemViewModel themedListItemViewStyleVm) {
        // The model is stored before the dirty bit is raised, so a bind that sees the bit also
        // reads this model.
        this.themedListItemViewStyleVm = themedListItemViewStyleVm;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }
}
