/*
 * Data-binding glue for a document list layout: it maps the inflated view tree into typed fields,
 * tracks changed inputs as bits in mDirtyFlags, and paints the root layout's background from the
 * bound theme. Setters set bits and request a rebind; executeBindings takes and clears the bits
 * under the object lock, applies only the work those bits call for, then rebinds the included
 * empty-state layout.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brilerel.app.models.themes.activityDetails.ActivityTheme;
import com.brilerel.app.models.themes.components.Color;

public class DocumentListBindingImpl extends DocumentListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Five bound views: slot 0 is the root, slot 1 the included empty-state layout, and slots
        // 2 to 4 are views looked up by id; these slots are the array indexes the private
        // constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] { "layout_no_document_found" }, new int[] { 1 }, new int[] { 2131558996 });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361946, 2);
        sViewsWithIds.put(2131364596, 3);
        sViewsWithIds.put(2131364601, 4);
    }

    public DocumentListBindingImpl(final BindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private DocumentListBindingImpl(final BindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 1, (RecyclerView)array[2], (LayoutNoDocumentFoundBinding)array[1], (ShimmerFrameLayout)array[3], (RecyclerView)array[4]);
        // Starts with every bit set so nothing counts as clean before the first bind;
        // invalidateAll below then narrows it to the full-rebind bit.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (RelativeLayout)array[0]).setTag(null);
        setContainedBinding(this.layoutNoDocumentFound);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 stands for a full rebind; it falls inside the 0x6 mask executeBindings
            // tests, so the background is repainted even when the theme is unchanged.
            this.mDirtyFlags = 4L;
        }
        this.layoutNoDocumentFound.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.layoutNoDocumentFound.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setTheme(final ActivityTheme theme) {
        this.mTheme = theme;
        synchronized (this) {
            // Bit 0x2 marks the theme as changed; the field is written first so the next
            // executeBindings reads the new theme.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running meanwhile sets bits for
            // the next pass instead of having them wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ActivityTheme theme = this.mTheme;
        int backgroundColor = 0;
        Color color = null;
        // Non-zero when the theme changed (0x2) or a full rebind was asked for (0x4); for example
        // after invalidateAll, 4 & 6 = 4.
        final long n = dirtyFlags & 0x6L;
        if (n != 0L) {
            if (theme != null) {
                color = theme.getColor();
            }
            if (color != null) {
                // A null theme or color leaves backgroundColor at 0, which is still converted and
                // applied below, not skipped.
                backgroundColor = color.toColorInt(2131100013);
            }
        }
        if (n != 0L) {
            ViewBindingAdapters.setBackground(this.mboundView0, ColorConverters.toDrawable(backgroundColor));
        }
        // Runs the included layout's own bindings on every pass, whatever the dirty bits say.
        executeBindingsOn(this.layoutNoDocumentFound);
    }
}
