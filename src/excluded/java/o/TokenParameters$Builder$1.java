/*
 * Data-binding class for a card layout with thirteen view slots. The public constructor lets
 * mapBindings fill an array indexed through the viewIds table, and the private one casts each slot
 * to its widget type and hands them to the superclass. No variables are bound, so dirtyFlags only
 * tracks whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class TokenParameters$Builder$1 extends InputCardBinding {

    // The ids for the views for which data binding must be applied.
    private static final SparseIntArray viewIds;
    /**
     * No included layouts, so mapBindings handles only the ids listed in viewIds.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1.
     */
    private long dirtyFlags = -1;
    // views
    private final RelativeLayout rootLayout;

    static {
        // Maps each view resource id to its slot in the views array; slot 0 is left for the root
        // layout, which is why 13 slots are requested for twelve ids.
        viewIds = new SparseIntArray();
        viewIds.put(2131363112, 1);
        viewIds.put(2131364466, 2);
        viewIds.put(2131363629, 3);
        viewIds.put(2131363631, 4);
        viewIds.put(2131362250, 5);
        viewIds.put(2131362043, 6);
        viewIds.put(2131364746, 7);
        viewIds.put(2131362106, 8);
        viewIds.put(2131362105, 9);
        viewIds.put(2131362037, 10);
        viewIds.put(2131362038, 11);
        viewIds.put(2131364420, 12);
    }

    public TokenParameters$Builder$1(BindingComponent dataBindingComponent, View viewRoot) {
        this(dataBindingComponent,
                viewRoot, mapBindings(dataBindingComponent, viewRoot, 13, includes, viewIds));
    }

    private TokenParameters$Builder$1(BindingComponent dataBindingComponent, View viewRoot,
                                      Object[] views) {
        // The casts follow the superclass parameter order, not slot order, so each slot used here
        // must match the slot given in viewIds or the cast fails at run time.
        super(dataBindingComponent, viewRoot, 0,
                (ImageView) views[10],
                (TextView) views[11],
                (TextView) views[6],
                (TextInputEditText) views[9],
                (TextInputLayout) views[8],
                (CardView) views[5],
                (FrameLayout) views[1],
                (ImageView) views[3],
                (ImageView) views[4],
                (Button) views[12],
                (CardView) views[2],
                (LinearLayout) views[7]);
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);

        setRootTag(viewRoot);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
