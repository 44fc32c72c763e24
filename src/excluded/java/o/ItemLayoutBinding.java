/*
 * Data binding for a row with two text views. The constructor splits a six-slot view array: slots
 * 3 to 5 go to the superclass and slots 0 to 2 are kept here. Each setter stores its text, sets a
 * dirty bit and asks for a rebind. ICustomTabsCallback takes and clears the bits under the lock,
 * then writes only the texts whose bits are set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ItemLayoutBinding extends DataBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    private final TextView mboundView2;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array that mapBindings fills.
        sViewsWithIds.put(2131364233, 3);
        sViewsWithIds.put(2131362560, 4);
        sViewsWithIds.put(2131363913, 5);
    }

    public ItemLayoutBinding(BindingComponent bindingComponent, View view) {
        // The array size of 6 covers slots 0 to 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ItemLayoutBinding(BindingComponent bindingComponent, View view, Object[] arr) {
        super(bindingComponent, view, 0, (androidx.appcompat.widget.AppCompatImageButton) arr[4], (TextView) arr[5], (androidx.appcompat.widget.AppCompatImageButton) arr[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) arr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) arr[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) arr[2];
        this.mboundView2.setTag(null);
        onNavigationEvent(view);
        asBinder();
    }

    @Override
    public void asBinder() {
        synchronized (this) {
            // Bit 4 appears in both masks used by ICustomTabsCallback, so the first pass writes
            // both texts.
            this.mDirtyFlags = 4;
        }
        ICustomTabsCallback$Default();
    }

    @Override
    public boolean ICustomTabsCallback$Stub() {
        synchronized (this) {
            // Reports whether any change is waiting to be applied.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setTextForView2(String cursorString) {
        this.mTextForView2 = cursorString;
        synchronized (this) {
            // Bit 1 is tested only by the mask 5, so this setter refreshes only mboundView2.
            this.mDirtyFlags |= 1;
        }
        onNavigationEvent(14);
        super.ICustomTabsCallback$Default();
    }

    @Override
    public void setTextForView1(String cursorString) {
        this.mTextForView1 = cursorString;
        synchronized (this) {
            // Bit 2 is tested only by the mask 6: after this setter alone, 6 & 2 is nonzero and 5
            // & 2 is zero, so only mboundView1 is written.
            this.mDirtyFlags |= 2;
        }
        onNavigationEvent(28);
        super.ICustomTabsCallback$Default();
    }

    @Override
    public void ICustomTabsCallback() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // The flags are cleared inside the lock, so a setter that runs after this snapshot
            // marks a fresh bit for the next pass.
            this.mDirtyFlags = 0;
        }
        String textForView2 = this.mTextForView2;
        String textForView1 = this.mTextForView1;
        if ((6 & j) != 0) {
            TextBindings.setText(this.mboundView1, textForView1);
        }
        if ((j & 5) != 0) {
            TextBindings.setText(this.mboundView2, textForView2);
        }
    }
}
