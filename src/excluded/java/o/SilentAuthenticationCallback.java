/*
 * Holds the views of a card layout located by mapBindings and binds no data to them. VIEW_IDS
 * gives each child view its slot in the array that the private constructor hands to the base
 * class, with slot 0 taken by the root CardView. invalidateAll() sets the dirty flag,
 * executeBindings() clears it, and hasPendingBindings() reports whether it is still set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class SilentAuthenticationCallback extends BaseViewBinding {
    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private final CardView cardView;
    /**
     * Nonzero means a rebind is pending; every read and write is synchronized on this.
     */
    private long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(com.iapppay.hra.release.R.id.preview, 1);
        VIEW_IDS.put(com.iapppay.hra.release.R.id.body, 2);
        VIEW_IDS.put(com.iapppay.hra.release.R.id.seekerContainer, 3);
        VIEW_IDS.put(com.iapppay.hra.release.R.id.triangularFlag, 4);
        VIEW_IDS.put(com.iapppay.hra.release.R.id.profilePhotoRing, 5);
    }

    public SilentAuthenticationCallback(BindingComponent component, View view) {
        // 6 is the number of binding slots: the root plus the five IDs in VIEW_IDS.
        this(component, view, mapBindings(component, view, 6, bindingComponent, VIEW_IDS));
    }

    private SilentAuthenticationCallback(BindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (LinearLayout) objArr[2], (ImageView) objArr[5], (SeekBar) objArr[3], (TextView) objArr[1], (TextView) objArr[4]);
        this.cardView = (CardView) objArr[0];
        this.cardView.setTag(null);
        setRootTag(view);
        // Marks the binding dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to bind, so executing only clears the flag.
            this.mDirtyFlags = 0;
        }
    }
}
