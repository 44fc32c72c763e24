package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding with no variables: only three views by id and a dirty flag.
 */
public class ContentBindingImpl extends ContentBinding
{
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;
    
    static {
        includes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131365151, 1);
        ContentBindingImpl.sViewsWithIds.put(2131364423, 2);
        ContentBindingImpl.sViewsWithIds.put(2131365147, 3);
    }
    
    public ContentBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, ContentBindingImpl.includes, ContentBindingImpl.sViewsWithIds));
    }
    
    private ContentBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (LinearLayout)array[2], (ImageButton)array[3], (TextView)array[1]);
        // All bits start dirty so the first pass is not skipped.
        this.mDirtyFlags = -1L;
        (this.rootLayout = (RelativeLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions, so running the bindings only clears the dirty flag.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
