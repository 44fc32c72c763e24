/*
 * Binds an IllustrationTheme to an error layout's title text, image tint and button text. Setting
 * the theme through onMessageChannelReady marks bit 1 as dirty and requests a rebind.
 * executeBindings later copies and clears the dirty flags under the lock, walks the theme's nested
 * styles with null checks at every level, and applies colors, text sizes and typefaces to the
 * three bound views. invalidateAll sets bit 2, so the first pass after construction also writes
 * values even before any theme is set.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.error.IllustrationTheme;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class ErrorThemeBinding extends getRawIdToken  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps one extra view id to slot 4 of the bindings array, which the constructor passes to the
     * superclass as the second LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a changed theme and bit 2 asks for a full rebind. Every read and write happens
     * under synchronized(this).
     */
    private long mDirtyFlags;
    private final TextView mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364289, 4);
    }

    public ErrorThemeBinding(final performGetLayoutInflater bindingComponent, final View root) {
        // Five slots are mapped: 0 is the root LinearLayout, 1 to 3 are the bound title, image and
        // button views, and 4 is the view from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, ErrorThemeBinding.sIncludes, ErrorThemeBinding.sViewsWithIds));
    }

    private ErrorThemeBinding(final performGetLayoutInflater bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (LinearLayout) bindings[4]);
        this.mDirtyFlags = -1L;
        this.mboundView1 = (TextView) bindings[1];
        // Clears the tags the layout placed on each bound view once the view has been captured.
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.onMessageChannelReady.setTag((Object) null);
        this.setRootTag(root);
        // Schedules the first executeBindings pass, so the views get values even when no theme has
        // been set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending bit 1 is replaced by bit 2. Both bits fall
            // inside the 0x3 mask, so the next pass still rebinds.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means some bit is still waiting for executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void onMessageChannelReady(final IllustrationTheme theme) {
        this.extraCallback = theme;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Observers are notified before the rebind is scheduled.
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the same lock means a theme set during this pass marks
            // the flags again and triggers another pass, so the change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final IllustrationTheme theme = this.extraCallback;
        // For example, after a theme is set the flags are 1 and 1 & 3 = 1, so the views rebind.
        // After invalidateAll the flags are 2, which also rebinds. Flags of 0 skip both blocks.
        final long themeDirty = dirtyFlags & 0x3L;
        int titleTextColor = 0;
        int titleTextSize = 0;
        Typeface titleTypeface = null;
        int imageColor = 0;
        int buttonTextColor = 0;
        int buttonTextSize = 0;
        Typeface buttonTypeface = null;
        if (themeDirty != 0L) {
            ButtonViewStyle buttonViewStyle = null;
            TextViewStyle textViewStyle = null;
            // A null theme leaves every value at its default (colors 0, sizes 0, typefaces null),
            // and those defaults are still written to the views below.
            if (theme != null) {
                buttonViewStyle = theme.onMessageChannelReady();
                textViewStyle = theme.ICustomTabsCallback();
            }
            TextViewStyle buttonTextStyle = null;
            ImageStyle imageStyle = null;
            if (buttonViewStyle != null) {
                buttonTextStyle = buttonViewStyle.onMessageChannelReady();
                imageStyle = buttonViewStyle.onNavigationEvent();
            }
            Color titleColor = null;
            getCountOfFailedRecords titleFont = null;
            if (textViewStyle != null) {
                titleColor = textViewStyle.onNavigationEvent();
                titleFont = textViewStyle.ICustomTabsCallback();
            }
            getCountOfFailedRecords buttonFont = null;
            Color buttonColor = null;
            if (buttonTextStyle != null) {
                buttonFont = buttonTextStyle.ICustomTabsCallback();
                buttonColor = buttonTextStyle.onNavigationEvent();
            }
            Color imageTint = null;
            if (imageStyle != null) {
                imageTint = imageStyle.ICustomTabsCallback();
            }
            // A missing title color yields 0, which Android reads as a transparent color.
            titleTextColor = titleColor != null ? titleColor.extraCallback(2131099720) : 0;
            if (titleFont != null) {
                titleTypeface = titleFont.extraCallbackWithResult(2131296256, 1);
                // The title and button size lookups differ only in the argument passed: 18 here
                // and 12 for the button.
                titleTextSize = titleFont.extraCallback(18);
            }
            if (buttonFont != null) {
                buttonTextSize = buttonFont.extraCallback(12);
                buttonTypeface = buttonFont.extraCallbackWithResult(2131296256, 1);
            }
            buttonTextColor = buttonColor != null ? buttonColor.extraCallback(2131099720) : 0;
            if (imageTint != null) {
                imageColor = imageTint.extraCallback(2131099720);
            }
        }
        // Views are touched only when a theme bit is set, so a pass with flags of 0 leaves them
        // unchanged.
        if (themeDirty != 0L) {
            this.mboundView1.setTextColor(titleTextColor);
            performStart.onNavigationEvent(this.mboundView1, titleTextSize);
            this.mboundView1.setTypeface(titleTypeface);
            // The image tint stays 0 when the button style has no image style or the image style
            // has no tint.
            AcquireTokenSilentParameters.ICustomTabsCallback(this.mboundView2, imageColor);
            this.mboundView3.setTextColor(buttonTextColor);
            performStart.onNavigationEvent(this.mboundView3, buttonTextSize);
            this.mboundView3.setTypeface(buttonTypeface);
        }
    }
}
