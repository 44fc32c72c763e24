/*
 * Binds a card layout that holds an image view but has no binding expressions, so executeBindings
 * only clears the pending flag that invalidateAll sets.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class CardIconBinding extends DataBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image view is found by its view id at binding slot 1, and only the card at slot 0
        // has its tag cleared below.
        sViewsWithIds.put(2131363649, 1);
    }

    private long mDirtyFlags = -1L;

    public CardIconBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CardIconBinding(BindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0
            , (CardView) objArr[0]
            , (ImageView) objArr[1]
        );
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override

    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag; once executeBindings resets it to 0, hasPendingBindings
                // reports false until the next invalidateAll.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
