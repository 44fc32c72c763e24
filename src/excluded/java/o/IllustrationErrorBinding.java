/*
 * Applies an IllustrationTheme to an error view made of a root RelativeLayout, an icon and a
 * title. setTheme stores the theme, sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears the dirty bits under the instance lock. If any bit is set, it copies background
 * tint, text size, text colour and typeface from the theme onto the views. A missing theme, style,
 * colour or font leaves the matching value at 0 or null.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.error.IllustrationTheme;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class IllustrationErrorBinding extends IllustrationErrorBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS = null;
    /**
     * Bit 1 marks a theme change and bit 2 a full invalidate; zero means no binding is pending.
     */
    private long mDirtyFlags;
    private final RelativeLayout mRoot;

    public IllustrationErrorBinding(DataBindingComponent dataBindingComponent, View view) {
        // Finds the three views of the layout; index 0 is the root, 1 the icon and 2 the title,
        // matching the casts in the other constructor.
        this(dataBindingComponent, view, (Object[]) ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEWS));
    }

    private IllustrationErrorBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (TextView) objArr[2]);
        this.mDirtyFlags = -1;
        this.icon.setTag(null);
        this.title.setTag(null);
        this.mRoot = (RelativeLayout) objArr[0];
        this.mRoot.setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with the full-invalidate bit, so the first executeBindings
        // applies the theme.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setTheme(IllustrationTheme illustrationTheme) {
        this.mTheme = illustrationTheme;
        synchronized (this) {
            // OR keeps any pending invalidate bit: with flags at 2, setting the theme gives 3.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        FontConfig fontConfig;
        int i;
        long j;
        int i2;
        Color color;
        Color color2;
        synchronized (this) {
            // Flags are read and reset in one locked step, so a change made while binding stays
            // set for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IllustrationTheme illustrationTheme = this.mTheme;
        Typeface typeface = null;
        int i3 = 0;
        // Mask 3 covers both bits: flags 1, 2 or 3 all apply the theme, while 0 skips every view
        // update.
        if ((j & 3) != 0) {
            TextViewStyle textViewStyle = null;
            if (illustrationTheme != null) {
                textViewStyle = illustrationTheme.getTextStyle();
                color2 = illustrationTheme.getColor();
            } else {
                color2 = null;
            }
            if (textViewStyle != null) {
                color = textViewStyle.getTextColor();
                fontConfig = textViewStyle.getFont();
            } else {
                fontConfig = null;
                color = null;
            }
            // Each colour call receives a resource id along with the colour object; a null colour
            // object gives 0 instead.
            int color3 = color2 != null ? color2.getColor(2131099948) : 0;
            int color4 = color != null ? color.getColor(2131100004) : 0;
            if (fontConfig != null) {
                // Size and typeface come from the font config, with 16 and a resource id passed as
                // arguments; without a font config the size stays 0 and the typeface null.
                i3 = fontConfig.getSize(16);
                typeface = fontConfig.getTypeface(2131296260, 0);
            }
            // The temporaries are shuffled so that i holds the text size, i2 the text colour and
            // i3 the theme colour used for both tints.
            i2 = color4;
            int i4 = color3;
            i = i3;
            i3 = i4;
        } else {
            i2 = 0;
            i = 0;
        }
        if ((j & 3) != 0) {
            // The icon and the root get the same tint, built from the theme colour.
            ViewBindings.setBackgroundTint(this.icon, ColorBindings.toColorStateList(i3));
            TextBindings.setTextSize(this.title, i);
            this.title.setTextColor(i2);
            FontBindings.setTypeface(this.title, typeface);
            ViewBindings.setBackgroundTint(this.mRoot, ColorBindings.toColorStateList(i3));
        }
    }
}
