/*
 * Data binding for a confirmation layout. The static table maps four view ids to slots 1 to 4 of a
 * five-slot binding array, and slot 0 holds the root RelativeLayout. The private constructor casts
 * those slots to their widget types and passes them to the superclass. With no binding
 * expressions, executeBindings only clears the dirty flags. The constructor tags the root and
 * calls invalidateAll, which sets the single dirty bit and requests a rebind; hasPendingBindings
 * then reports true until executeBindings runs.
 */
package o;

import app.SecureHardwareBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ConfirmationBinding extends SecureHardwareBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 sets every bit, so a pending rebind is reported from construction on.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.layout_bottom_confirmation, 1);
        sViewsWithIds.put(R.id.img_confirmation, 2);
        sViewsWithIds.put(R.id.layout_content, 3);
        sViewsWithIds.put(R.id.txt_confirmation_text, 4);
    }

    public ConfirmationBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConfirmationBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The superclass field rootLayout has its tag cleared before setRootTag tags the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate all binding expressions and request a re-evaluation on the next frame.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
}
