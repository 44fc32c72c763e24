/*
 * Wires a card screen layout into core.ContentBinding. A static table maps 25 ids to slots 1
 * through 25, and mapBindings fills a 26-slot array with the root at slot 0. The constructor then
 * passes all 26 views, cast by type, to ContentBinding in that class's parameter order. Nothing is
 * bound from variables. executeBindings only resets the single dirty bit that invalidateAll sets,
 * and hasPendingBindings reads that bit.
 */
package o;

import core.ContentBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class CardScreenBindingImpl extends ContentBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags;

    static {
        viewsWithIds.put(2131364945, 1);
        viewsWithIds.put(2131362817, 2);
        viewsWithIds.put(2131363857, 3);
        viewsWithIds.put(2131364999, 4);
        viewsWithIds.put(2131364944, 5);
        viewsWithIds.put(2131364911, 6);
        viewsWithIds.put(2131363642, 7);
        viewsWithIds.put(2131364908, 8);
        viewsWithIds.put(2131365084, 9);
        viewsWithIds.put(2131364927, 10);
        viewsWithIds.put(2131362909, 11);
        viewsWithIds.put(2131364966, 12);
        viewsWithIds.put(2131364003, 13);
        viewsWithIds.put(2131364001, 14);
        viewsWithIds.put(R.id.mIsRecurring, 15);
        viewsWithIds.put(2131364978, 16);
        viewsWithIds.put(2131361922, 17);
        viewsWithIds.put(2131362736, 18);
        viewsWithIds.put(2131364070, 19);
        viewsWithIds.put(2131361904, 20);
        viewsWithIds.put(2131362737, 21);
        viewsWithIds.put(2131364069, 22);
        viewsWithIds.put(2131364734, 23);
        viewsWithIds.put(2131362487, 24);
        viewsWithIds.put(2131365088, 25);
    }

    public CardScreenBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 26, includes, viewsWithIds));
    }

    private CardScreenBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot order and the argument order differ: slot 0, the root RelativeLayout, is the
        // ninth argument, and slot 20 is the first. A change to the layout's ids or view types
        // therefore needs this cast list and the table above changed together.
        super(bindingComponent, view, 0, (LinearLayout) bindings[20], (LinearLayout) bindings[17], (Button) bindings[24], (ImageView) bindings[18], (ImageButton) bindings[21], (TextView) bindings[2], (ImageView) bindings[11], (RelativeLayout) bindings[7], (RelativeLayout) bindings[0], (LinearLayout) bindings[3], (TextView) bindings[14], (TextView) bindings[13], (ImageButton) bindings[22], (ImageView) bindings[19], (TextView) bindings[23], (TextView) bindings[8], (LinearLayout) bindings[6], (TextView) bindings[10], (TextView) bindings[5], (RelativeLayout) bindings[1], (ImageView) bindings[15], (TextView) bindings[12], (ImageView) bindings[16], (ImageView) bindings[4], (TextView) bindings[9], (ImageView) bindings[25]);
        this.dirtyFlags = -1L;
        // secondRelativeLayout is a ContentBinding field. Its binding tag is cleared once
        // mapBindings has used it.
        this.secondRelativeLayout.setTag(null);
        setRootTag(view);
        // The constructor ends with invalidateAll, so a rebind is pending as soon as the binding
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
