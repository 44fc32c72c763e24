package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for a RelativeLayout root with four child views and no bindable variables.
 */
public class CommandParametersAdapter extends ScopeBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {

		// Maps view ids to slots 1 to 4 of the bound-view array; slot 0 is the root.
		SparseIntArray sparseArray = new SparseIntArray();
		sViewsWithIds = sparseArray;
		sparseArray.put(2131365109, 1);
		sViewsWithIds.put(2131362556, 2);
		sViewsWithIds.put(2131363975, 3);
		sViewsWithIds.put(2131364419, 4);
	}

	private long dirtyFlags;
	private final RelativeLayout rootLayout;

	public CommandParametersAdapter(BindingComponent bindingComponent, View view) {
			// Five slots: the root plus the four ids listed in the static block.
			this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
	}

	private CommandParametersAdapter(BindingComponent dataBindingComponent, View view, Object[] boundViews) {
		// The superclass takes the views in a different order than their slots: 2, 3, 4, then 1.
		super(dataBindingComponent, view, 0, (ImageView) boundViews[2], (RecyclerView) boundViews[3], (TextView) boundViews[4], (TextView) boundViews[1]);
		this.dirtyFlags = -1;
		RelativeLayout relativeLayout = (RelativeLayout) boundViews[0];
		this.rootLayout = relativeLayout;
		// The root tag is cleared before setRootTag claims it for this binding.
		relativeLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// One flag bit is enough, since there are no variables to track.
			this.dirtyFlags = 0x1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Nothing is bound, so executing only clears the pending flag.
			this.dirtyFlags = 0;
		}
	}
}
