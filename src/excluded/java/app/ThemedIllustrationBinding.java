/*
 * Implements IllustrationBinding by applying an IllustrationTheme's detail, message and image
 * styles. The styles set the font, color and text size of the two text views and the progress
 * bar's indeterminate tint. dirtyFlags records pending work under the object lock. invalidateAll
 * and setTheme set bits and request a rebind. executeBindings takes and clears the flags, then
 * resolves every style value. It writes those values to the views only when either bit was set.
 */
package app;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.error.IllustrationTheme;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class ThemedIllustrationBinding extends IllustrationBinding
{
    /**
     * Both tables are null, so mapBindings is given no include or view-id tables.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final TextView detailText;
    private final ProgressBar progressBar;
    // bit 0x1: theme changed, bit 0x2: full rebind requested
    private long dirtyFlags;
    
    static {
        includes = null;
        viewsWithIds = null;
    }
    
    /**
     * mapBindings collects four views from the root; the private constructor reads index 0 as the
     * root layout, 1 as the progress bar, 2 as the message text and 3 as the detail text.
     */
    public ThemedIllustrationBinding(final BindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, ThemedIllustrationBinding.includes, ThemedIllustrationBinding.viewsWithIds));
    }
    
    private ThemedIllustrationBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (LinearLayout)array[0], (TextView)array[2]);
        // All bits are set first; invalidateAll at the end replaces the value with the full-rebind
        // bit and schedules the first binding pass.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag((Object)null);
        this.progressBar = (ProgressBar)array[1];
        this.progressBar.setTag((Object)null);
        (this.detailText = (TextView)array[3]).setTag((Object)null);
        this.messageText.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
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
    public void setTheme(final IllustrationTheme theme) {
        // The field is written before the lock is taken, so the next executeBindings reads this
        // theme once the bit is visible.
        this.theme = theme;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final IllustrationTheme theme = this.theme;
        final long themeChanged = flags & 0x3L;
        int progressTint = 0;
        Typeface detailTypeface = null;
        int detailSize;
        int detailColor;
        int messageColor;
        int messageSize;
        Typeface messageTypeface;
        if (themeChanged != 0x0L) {
            TextViewStyle detailStyle;
            TextViewStyle messageStyle;
            ImageStyle imageStyle;
            // A null theme leaves all styles null, so every value falls back to 0 or a null
            // typeface and these are still applied to the views.
            if (theme != null) {
                detailStyle = theme.getDetailStyle();
                messageStyle = theme.getMessageStyle();
                imageStyle = theme.getImageStyle();
            }
            else {
                detailStyle = null;
                imageStyle = null;
                messageStyle = null;
            }
            FontStyle detailFont;
            Color detailColorValue;
            if (detailStyle != null) {
                detailFont = detailStyle.getFont();
                detailColorValue = detailStyle.getColor();
            }
            else {
                detailColorValue = null;
                detailFont = null;
            }
            Color messageColorValue;
            FontStyle messageFont;
            if (messageStyle != null) {
                messageColorValue = messageStyle.getColor();
                messageFont = messageStyle.getFont();
            }
            else {
                messageFont = null;
                messageColorValue = null;
            }
            Color tintColor;
            if (imageStyle != null) {
                tintColor = imageStyle.getColor();
            }
            else {
                tintColor = null;
            }
            // With no detail font, detailTypeface stays null and detailSize becomes 0; the message
            // font below follows the same rule.
            if (detailFont != null) {
                detailTypeface = detailFont.getTypeface(2131296256);
                detailSize = detailFont.getSize(12);
            }
            else {
                detailSize = 0;
            }
            detailColor = detailColorValue != null ? detailColorValue.resolve(2131099979) : 0;
            messageColor = messageColorValue != null ? messageColorValue.resolve(2131099964) : 0;
            messageTypeface = null;
            if (messageFont != null) {
                messageTypeface = messageFont.getTypeface(2131296256);
                messageSize = messageFont.getSize(15);
            }
            else {
                messageSize = 0;
            }
            // Without an image style color, progressTint keeps its initial 0 and that is converted
            // to the tint list.
            if (tintColor != null) {
                progressTint = tintColor.resolve(2131099720);
            }
        }
        else {
            // Java needs these locals definitely assigned; they are never read in this branch
            // because the second check below fails as well.
            detailColor = 0;
            messageSize = 0;
            detailSize = 0;
            messageColor = 0;
            messageTypeface = null;
        }
        if (themeChanged != 0x0L) {
            // setIndeterminateTintList exists from API 21, so older devices keep the bar's own
            // tint.
            if (getBuildSdkInt() >= 21) {
                this.progressBar.setIndeterminateTintList(ColorConverters.toColorStateList(progressTint));
            }
            this.detailText.setTypeface(detailTypeface);
            this.detailText.setTextColor(detailColor);
            TextViewBindings.setTextSize(this.detailText, detailSize);
            this.messageText.setTypeface(messageTypeface);
            this.messageText.setTextColor(messageColor);
            TextViewBindings.setTextSize(this.messageText, messageSize);
        }
    }
}
