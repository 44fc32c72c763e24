/*
 * Data binding for a task search screen. The static tables place two included layouts and eight
 * id-tagged views into a 12-slot array. The constructor casts those slots into base-class fields
 * and registers the two included bindings as children. A dirty-flag word, guarded by the instance
 * lock, records a pending rebind. Invalidation, the pending check and execution are each passed on
 * to both child bindings, since this binding has no expressions of its own.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.views.NonSwipableViewPager;

public class TaskSearchBinding extends TaskSearchBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        // The 12 slots must match the count passed to mapBindings: root, container, two includes
        // and eight id views.
        INCLUDES = new IncludedLayouts(12);
        // Under the root (slot 0), the recent-search layout is included and its binding goes into
        // slot 3.
        INCLUDES.setIncludes(0, new String[] {
            "task_recent_search_layout"
        }, new int[] {
            3
        }, new int[] {
            0x7f0d03ef
        });
        // Under slot 1, the toolbar layout is included and its binding goes into slot 2.
        INCLUDES.setIncludes(1, new String[] {
            "task_search_toolbar_layout"
        }, new int[] {
            2
        }, new int[] {
            0x7f0d03f0
        });
        VIEWS_WITH_IDS = new SparseIntArray();
        // View ids are mapped to slots 4 to 11; the constructor casts each slot to the view type
        // the base class expects.
        VIEWS_WITH_IDS.put(0x7f0a0d24, 4);
        VIEWS_WITH_IDS.put(0x7f0a09bf, 5);
        VIEWS_WITH_IDS.put(0x7f0a0e05, 6);
        VIEWS_WITH_IDS.put(0x7f0a09c0, 7);
        VIEWS_WITH_IDS.put(0x7f0a0590, 8);
        VIEWS_WITH_IDS.put(0x7f0a06a7, 9);
        VIEWS_WITH_IDS.put(0x7f0a072b, 10);
        VIEWS_WITH_IDS.put(0x7f0a08b0, 11);
    }

    public TaskSearchBinding(BindingComponent inflater, View view) {
        this(inflater, view, mapBindings(inflater, view, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private TaskSearchBinding(BindingComponent inflater, View view, Object aobj[]) {
        // The third argument, 2, is the local field count given to ViewDataBinding. The slot
        // indexes here must agree with the static tables.
        super(inflater, view, 2, (ImageView)aobj[8], (TextView)aobj[9], (TextView)aobj[10], (NonSwipableViewPager)aobj[11], (LinearLayout)aobj[5], (TextView)aobj[7], (LinearLayout)aobj[1], (TaskSearchToolbarLayoutBinding)aobj[2], (TaskRecentSearchLayoutBinding)aobj[3], (LinearLayout)aobj[4], (ImageView)aobj[6]);
        // All bits are set until invalidateAll narrows the flags to the single pending bit.
        mDirtyFlags = -1L;
        rootLayout = (RelativeLayout)aobj[0];
        // Clears the tags on views that have no id, so they are not mistaken for unbound views
        // later.
        rootLayout.setTag(null);
        searchContainer.setTag(null);
        setContainedBinding(recentSearchLayout);
        setContainedBinding(toolbarLayout);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single set bit marks this binding dirty; the children are invalidated separately.
            mDirtyFlags = 4L;
        }
        recentSearchLayout.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if this binding or either included binding still has work.
        if (recentSearchLayout.hasPendingBindings())
            return true;
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, since this binding binds nothing itself.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(recentSearchLayout);
        executeBindingsOn(toolbarLayout);
    }
}
