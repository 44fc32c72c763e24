/*
 * Concrete binding that styles a title, icon, separator and container from the ThemeHolder's item
 * style. It uses a bit mask guarded by the object's lock: setItem sets bit 1 and invalidateAll
 * sets bit 2. executeBindings reads and clears the mask, then reapplies every style when either
 * bit was set. Any missing step in the theme chain leaves colors and text size at 0 and the
 * typeface null.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class StorageHelper$EncryptionType extends StorageHelper$KeyType
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x1 item changed, 0x2 full refresh. Zero means the views are up to
     * date.
     */
    private long dirtyFlags;
    private final View separatorView;
    
    public StorageHelper$EncryptionType(final BindingComponent bindingComponent, final View view) {
        // mapBindings finds the four views under the root, and the private constructor takes them
        // by array index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, StorageHelper$EncryptionType.sIncludes, StorageHelper$EncryptionType.sViewsWithIds));
    }
    
    private StorageHelper$EncryptionType(final BindingComponent bindingComponent, final View view, final Object[] array) {
        // The array holds the container at index 0, the separator at 1, the icon at 2 and the
        // title at 3.
        super(bindingComponent, view, 0, (TextView)array[3], (ImageView)array[2], (LinearLayout)array[0]);
        // The start value is replaced straight away when invalidateAll sets the mask to 2.
        this.dirtyFlags = -1L;
        // This clears the tags that were used only to find the views during mapping.
        this.titleText.setTag(null);
        (this.separatorView = (View)array[1]).setTag(null);
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the mask instead of OR-ing, which still forces a full rebind because
            // executeBindings tests both bits.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void setItem(final ThemeHolder item) {
        this.item = item;
        synchronized (this) {
            // This flags only the item bit, then notifies property id 36 and asks for a rebind.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The mask is taken and cleared under the lock. A change that arrives during binding
            // sets a new bit and triggers another pass.
            this.dirtyFlags = 0L;
        }
        final ThemeHolder item = this.item;
        // Either bit triggers a full reapply. After setItem alone the mask is 1, so changed is 1
        // and every view is restyled.
        final long changed = dirtyFlags & 0x3L;
        Typeface typeface = null;
        int textColor = 0;
        int iconColor;
        int separatorColor;
        int backgroundColor;
        int textSize;
        if (changed != 0L) {
            AppTheme theme;
            if (item != null) {
                theme = item.getTheme();
            }
            else {
                theme = null;
            }
            ItemStyle itemStyle;
            if (theme != null) {
                itemStyle = theme.getItemStyle();
            }
            else {
                itemStyle = null;
            }
            com.brilerel.app.models.themes.viewstyles.TextViewStyle textStyle;
            com.brilerel.app.models.themes.components.Color iconColorValue;
            com.brilerel.app.models.themes.components.Color separatorColorValue;
            com.brilerel.app.models.themes.components.Color backgroundColorValue;
            if (itemStyle != null) {
                textStyle = itemStyle.getTextStyle();
                iconColorValue = itemStyle.getIconColor();
                separatorColorValue = itemStyle.getSeparatorColor();
                backgroundColorValue = itemStyle.getBackgroundColor();
            }
            else {
                backgroundColorValue = null;
                textStyle = null;
                iconColorValue = null;
                separatorColorValue = null;
            }
            com.brilerel.app.models.themes.components.Color textColorValue;
            FontStyle font;
            if (textStyle != null) {
                textColorValue = textStyle.getTextColor();
                font = textStyle.getFont();
            }
            else {
                font = null;
                textColorValue = null;
            }
            // Each color is resolved with its own resource id argument. A missing color gives 0.
            iconColor = iconColorValue != null ? iconColorValue.resolve(2131099979) : 0;
            separatorColor = separatorColorValue != null ? separatorColorValue.resolve(2131100013) : 0;
            backgroundColor = backgroundColorValue != null ? backgroundColorValue.resolve(2131100682) : 0;
            textColor = textColorValue != null ? textColorValue.resolve(2131099712) : 0;
            textSize = 0;
            if (font != null) {
                // Text size and typeface come only from a font. Without one, the size stays 0 and
                // the typeface null.
                textSize = font.getSize(14);
                typeface = font.getTypeface(2131296257, 0);
            }
        }
        else {
            textSize = 0;
            backgroundColor = 0;
            iconColor = 0;
            separatorColor = 0;
        }
        if (changed != 0L) {
            FontBindingAdapters.setTypeface(this.titleText, typeface);
            this.titleText.setTextColor(textColor);
            TextSizeBindingAdapters.setTextSize(this.titleText, textSize);
            AcquireTokenSilentParameters.setTint(this.iconView, iconColor);
            // setBackgroundTintList exists only from API 21. On older devices the separator and
            // container keep their untinted backgrounds, while the text and icon are still styled.
            if (getBuildSdkInt() >= 21) {
                this.separatorView.setBackgroundTintList(ColorConverters.toColorStateList(separatorColor));
                this.container.setBackgroundTintList(ColorConverters.toColorStateList(backgroundColor));
            }
        }
    }
    
    static {
        // mapBindings gets no included layouts and no extra views that have only an id.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
