/*
 * Binds a layout whose slots are a `LinearLayout` root, a `TextView`, a divider `View` and a
 * `RecyclerView`. It applies text and divider style read from an `Agent`. `mDirtyFlags` records
 * pending work under a lock: bit 1 is set when the `Agent` is replaced and bit 2 by `asBinder`.
 * `ICustomTabsCallback` takes those bits and clears them, then rewrites the views only if bit 1 or
 * bit 2 was set.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.themes.components.BorderStyle;
import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class TextViewBinding extends setAppContext {
    private static final ViewDataBinding.extraCallbackWithResult sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final View divider;
    private final TextView textView;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps one view id to slot 3, which the private constructor casts to `RecyclerView`.
        sparseIntArray.put(2131364398, 3);
    }

    public TextViewBinding(performGetLayoutInflater performGetLayoutInflater, View root) {
        // The 4 is the size of the bindings array; the private constructor reads slots 0 through
        // 3.
        this(performGetLayoutInflater, root, onNavigationEvent(performGetLayoutInflater, root, 4, sIncludes, sViewsWithIds));
    }

    private TextViewBinding(performGetLayoutInflater performGetLayoutInflater, View root, Object[] bindings) {
        super(performGetLayoutInflater, root, 0, (LinearLayout) bindings[0], (RecyclerView) bindings[3]);
        // Only temporary: the `asBinder` call below replaces it with 2.
        this.mDirtyFlags = -1;
        this.textView = (TextView) bindings[1];
        this.textView.setTag((Object) null);
        this.divider = (View) bindings[2];
        this.divider.setTag((Object) null);
        this.onNavigationEvent.setTag((Object) null);
        onNavigationEvent(root);
        asBinder();
    }

    @Override
    public void asBinder() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing them. A pending bit 1 is lost, but 2 & 3 is
            // nonzero, so the next pass still rebinds fully.
            this.mDirtyFlags = 2;
        }
        ICustomTabsCallback$Default();
    }

    @Override
    public boolean ICustomTabsCallback$Stub() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void onNavigationEvent(Agent extraCallback) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.extraCallback = extraCallback;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        onNavigationEvent(7);
        super.ICustomTabsCallback$Default();
    }

    @Override
    public void ICustomTabsCallback() {
        int i;
        int textSize;
        long j;
        Typeface typeface;
        BorderStyle borderStyle;
        TextViewStyle textViewStyle;
        Color color;
        Color color2;
        getCountOfFailedRecords fontStyle;
        synchronized (this) {
            // Read and cleared under the lock. A change that arrives during this pass sets fresh
            // bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Agent agent = this.extraCallback;
        int i2 = 0;
        // 3 masks bits 1 and 2. For example, after `asBinder` j = 2 and 2 & 3 = 2, so the style is
        // read.
        if ((j & 3) != 0) {
            // Each lookup tolerates null. With no `Agent` or no style, the values stay at 0, null
            // and 0.
            setAndroidLogger extraCallback = agent != null ? agent.extraCallback() : null;
            if (extraCallback != null) {
                borderStyle = extraCallback.onMessageChannelReady();
                textViewStyle = extraCallback.extraCallbackWithResult();
            } else {
                borderStyle = null;
                textViewStyle = null;
            }
            if (borderStyle != null) {
                color = borderStyle.extraCallbackWithResult();
            } else {
                color = null;
            }
            if (textViewStyle != null) {
                color2 = textViewStyle.onNavigationEvent();
                fontStyle = textViewStyle.ICustomTabsCallback();
            } else {
                color2 = null;
                fontStyle = null;
            }
            if (color != null) {
                // `i2` stays 0 unless the border style has a color; it only feeds the divider
                // update below.
                i2 = color.extraCallback(2131100687);
            }
            if (color2 != null) {
                i = color2.extraCallback(2131099979);
            } else {
                i = 0;
            }
            if (fontStyle != null) {
                typeface = fontStyle.onMessageChannelReady(2131296257);
                textSize = fontStyle.extraCallback(12);
            } else {
                typeface = null;
                textSize = 0;
            }
        } else {
            i = 0;
            typeface = null;
            textSize = 0;
        }
        // The same mask guards the writes, so with no relevant bit set the views keep their
        // current style. When a write happens, an unresolved color sets text color 0, which is
        // fully transparent.
        if ((j & 3) != 0) {
            this.textView.setTypeface(typeface);
            this.textView.setTextColor(i);
            performStart.onNavigationEvent(this.textView, textSize);
            registerForContextMenu.onNavigationEvent(this.divider, postponeEnterTransition.ICustomTabsCallback(i2));
        }
    }
}
