/*
 * Binds an IllustrationTheme to a LinearLayout root and one TextView child.
 * extraCallbackWithResult stores the theme in the inherited onMessageChannelReady field, raises
 * dirty bit 1 and asks for a rebind. ICustomTabsCallback then takes and clears the flags under the
 * object lock, resolves colours, an int and a typeface from the theme, and applies them to the two
 * views. ICustomTabsCallback$Stub reports whether any flag is still pending.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.error.IllustrationTheme;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class ThemedViewBinding extends getDefaultDevicePopManager {
    private static final ViewDataBinding.extraCallbackWithResult sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a new theme and bit 2 a full refresh from asBinder. ICustomTabsCallback does
     * work only when one of them (mask 3) is set.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    private ThemedViewBinding(performGetLayoutInflater performgetlayoutinflater, View view, Object[] objArr) {
        super(performgetlayoutinflater, view, 0);
        // Starts with every bit set. asBinder at the end of the constructor narrows it to 2, so
        // the first bind still runs.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) objArr[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        onNavigationEvent(view);
        asBinder();
    }

    public ThemedViewBinding(performGetLayoutInflater performgetlayoutinflater, View view) {
        // The array built here must hold the LinearLayout at index 0 and the TextView at index 1,
        // or the casts in the private constructor fail.
        this(performgetlayoutinflater, view, onNavigationEvent(performgetlayoutinflater, view, 2, sIncludes, sViewsWithIds));
    }

    @Override // o.getDefaultDevicePopManager
    public void asBinder() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending theme bit 1 is dropped. Bit 2 alone still
            // passes the mask-3 check and rebinds everything.
            this.mDirtyFlags = 2L;
        }
        ICustomTabsCallback$Default();
    }

    @Override // o.getDefaultDevicePopManager
    public boolean ICustomTabsCallback$Stub() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // o.getDefaultDevicePopManager
    public void extraCallbackWithResult(IllustrationTheme illustrationTheme) {
        this.onMessageChannelReady = illustrationTheme;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        onNavigationEvent(36);
        super.ICustomTabsCallback$Default();
    }

    @Override // o.getDefaultDevicePopManager
    public void ICustomTabsCallback() {
        long j;
        Color color;
        TextViewStyle textViewStyle;
        getCountOfFailedRecords textAppearance;
        synchronized (this) {
            // Copy and clear together under the lock, so a flag raised during the rest of the bind
            // survives for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        IllustrationTheme illustrationTheme = this.onMessageChannelReady;
        int i = 0;
        Color color2 = null;
        Typeface typeface = null;
        int i2 = 0;
        int i3 = 0;
        // With a null theme, or a null style or colour inside it, the matching values stay 0 or
        // null and are still applied below, e.g. a text colour of 0.
        if ((j & 3) != 0) {
            if (illustrationTheme != null) {
                textViewStyle = illustrationTheme.extraCallback();
                color = illustrationTheme.onNavigationEvent();
            } else {
                color = null;
                textViewStyle = null;
            }
            if (textViewStyle != null) {
                color2 = textViewStyle.onNavigationEvent();
                textAppearance = textViewStyle.ICustomTabsCallback();
            } else {
                textAppearance = null;
            }
            if (color != null) {
                i2 = color.extraCallback(2131099948);
            }
            if (color2 != null) {
                i3 = color2.extraCallback(2131099719);
            }
            if (textAppearance != null) {
                i = textAppearance.extraCallback(16);
                typeface = textAppearance.extraCallbackWithResult(2131296260, 0);
            }
        }
        if ((j & 3) != 0) {
            registerForContextMenu.onNavigationEvent(this.mboundView0, postponeEnterTransition.ICustomTabsCallback(i2));
            performStart.onNavigationEvent(this.mboundView1, i);
            this.mboundView1.setTextColor(i3);
            getForceRefresh.extraCallback((TextView) this.mboundView1, typeface);
        }
    }
}
