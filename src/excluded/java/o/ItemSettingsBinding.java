package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class ItemSettingsBinding extends MSALControllerFactory {
    private static final ViewDataBinding.extraCallbackWithResult sIncludes = null;
    /**
     * Maps one view id to bindings index 6, the RelativeLayout handed to the superclass as its
     * fifth view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        ItemSettingsBinding.sViewsWithIds.put(2131365107, 6);
    }
    
    /**
     * All bits start set; asBinder in the constructor narrows this to 2, so the first pass runs
     * with mask 3 nonzero.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    
    public ItemSettingsBinding(final performGetLayoutInflater inflater, final View view) {
        this(inflater, view, onNavigationEvent(inflater, view, 7, sIncludes, ItemSettingsBinding.sViewsWithIds));
    }
    
    private ItemSettingsBinding(final performGetLayoutInflater performGetLayoutInflater, final View view, final Object[] array) {
        // Six of the seven found views go to the superclass; only index 0, the root
        // RelativeLayout, is kept here.
        super(performGetLayoutInflater, view, 0, (ImageButton)array[4], (ImageView)array[2], (TextView)array[3], (TextView)array[5], (RelativeLayout)array[6], (View)array[1]);
        this.extraCallback.setTag(null);
        this.onMessageChannelReady.setTag(null);
        (this.mboundView0 = (RelativeLayout)array[0]).setTag(null);
        this.onPostMessage.setTag(null);
        this.onRelationshipValidationResult.setTag(null);
        this.ICustomTabsCallback$Stub.setTag(null);
        this.onNavigationEvent(view);
        this.asBinder();
    }
    
    @Override
    public void asBinder() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.ICustomTabsCallback$Default();
    }
    
    @Override
    public boolean ICustomTabsCallback$Stub() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void onNavigationEvent(final getApplicationToken item) {
        this.onNavigationEvent = item;
        synchronized (this) {
            // Bit 1 plus the onNavigationEvent(36) and ICustomTabsCallback$Default calls make the
            // next pass restyle every view.
            this.mDirtyFlags |= 0x1L;
        }
        this.onNavigationEvent(36);
        super.ICustomTabsCallback$Default();
    }
    
    @Override
    public void ICustomTabsCallback() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked block keeps a bit set by a concurrent
            // setter for the following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final getApplicationToken item = this.onNavigationEvent;
        final long itemDirtyFlags = dirtyFlags & 0x3L;
        // Initialised here because it is read after the if/else and the else branch below does not
        // assign it.
        int containerColor = 0;
        int dividerColor;
        int buttonTint;
        Typeface titleTypeface;
        int titleTextSize;
        int titleTextColor;
        int iconTint;
        int subtitleTextColor;
        int subtitleTextSize;
        Typeface subtitleTypeface;
        // Each step from item to theme to style to Color or font falls back to null when its
        // source is null, and each final value falls back to 0 or a null Typeface, so a missing
        // item or partial theme leaves properties at zero instead of failing.
        if (itemDirtyFlags != 0L) {
            getCrashStore theme;
            if (item != null) {
                theme = item.onRelationshipValidationResult();
            } else {
                theme = null;
            }
            ImageStyle buttonStyle;
            TextViewStyle titleStyle;
            ImageStyle iconStyle;
            Color containerColors;
            TextViewStyle subtitleStyle;
            if (theme != null) {
                buttonStyle = theme.onMessageChannelReady();
                titleStyle = theme.extraCallbackWithResult();
                iconStyle = theme.ICustomTabsCallback();
                containerColors = theme.onNavigationEvent();
                subtitleStyle = theme.extraCallback();
            } else {
                subtitleStyle = null;
                buttonStyle = null;
                titleStyle = null;
                iconStyle = null;
                containerColors = null;
            }
            Color buttonColor;
            if (buttonStyle != null) {
                buttonColor = buttonStyle.ICustomTabsCallback();
            } else {
                buttonColor = null;
            }
            getCountOfFailedRecords titleFont;
            Color titleColor;
            if (titleStyle != null) {
                titleFont = titleStyle.ICustomTabsCallback();
                titleColor = titleStyle.onNavigationEvent();
            } else {
                titleColor = null;
                titleFont = null;
            }
            Color iconColor;
            if (iconStyle != null) {
                iconColor = iconStyle.ICustomTabsCallback();
            } else {
                iconColor = null;
            }
            if (containerColors != null) {
                // The container Color gives two values from different fixed arguments: the row
                // colour, also used as mboundView0's background tint, and the colour painted on
                // the ICustomTabsCallback$Stub view.
                containerColor = containerColors.extraCallback(2131100682);
                dividerColor = containerColors.extraCallback(2131100002);
            } else {
                dividerColor = 0;
                containerColor = 0;
            }
            Color subtitleColor;
            getCountOfFailedRecords subtitleFont;
            if (subtitleStyle != null) {
                subtitleColor = subtitleStyle.onNavigationEvent();
                subtitleFont = subtitleStyle.ICustomTabsCallback();
            } else {
                subtitleFont = null;
                subtitleColor = null;
            }
            // The button tint, icon tint and subtitle colour pass the same argument to their
            // Color, while the title colour passes a different one.
            buttonTint = buttonColor != null ? buttonColor.extraCallback(2131099972) : 0;
            if (titleFont != null) {
                // Title and subtitle typefaces share the first argument but pass 1 and 0 as the
                // second; both text sizes pass 14.
                titleTypeface = titleFont.extraCallbackWithResult(2131296256, 1);
                titleTextSize = titleFont.extraCallback(14);
            } else {
                titleTextSize = 0;
                titleTypeface = null;
            }
            titleTextColor = titleColor != null ? titleColor.extraCallback(2131099712) : 0;
            iconTint = iconColor != null ? iconColor.extraCallback(2131099972) : 0;
            subtitleTextColor = subtitleColor != null ? subtitleColor.extraCallback(2131099972) : 0;
            if (subtitleFont != null) {
                subtitleTypeface = subtitleFont.extraCallbackWithResult(2131296256, 0);
                subtitleTextSize = subtitleFont.extraCallback(14);
            } else {
                subtitleTextSize = 0;
                subtitleTypeface = null;
            }
        } else {
            subtitleTextSize = 0;
            titleTextColor = 0;
            buttonTint = 0;
            iconTint = 0;
            subtitleTextColor = 0;
            dividerColor = 0;
            titleTextSize = 0;
            subtitleTypeface = null;
            titleTypeface = null;
        }
        if (itemDirtyFlags != 0L) {
            registerForContextMenu.onNavigationEvent(this.extraCallback, postponeEnterTransition.ICustomTabsCallback(containerColor));
            AcquireTokenSilentParameters.ICustomTabsCallback(this.onMessageChannelReady, iconTint);
            getForceRefresh.extraCallback(this.onPostMessage, titleTypeface);
            this.onPostMessage.setTextColor(titleTextColor);
            performStart.onNavigationEvent(this.onPostMessage, titleTextSize);
            getForceRefresh.extraCallback(this.onRelationshipValidationResult, subtitleTypeface);
            this.onRelationshipValidationResult.setTextColor(subtitleTextColor);
            performStart.onNavigationEvent(this.onRelationshipValidationResult, subtitleTextSize);
            registerForContextMenu.onNavigationEvent(this.ICustomTabsCallback$Stub, postponeEnterTransition.ICustomTabsCallback(dividerColor));
            // setImageTintList and setBackgroundTintList exist from API level 21, and these calls
            // run only when extraCallback() returns at least 21; below that, the button tint and
            // row background tint are skipped.
            if (extraCallback() >= 21) {
                this.extraCallback.setImageTintList(postponeEnterTransition.onMessageChannelReady(buttonTint));
                this.mboundView0.setBackgroundTintList(postponeEnterTransition.onMessageChannelReady(containerColor));
            }
        }
    }
}
