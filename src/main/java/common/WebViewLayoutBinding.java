/*
 * Binds a layout whose root RelativeLayout holds a web view and a progress bar, mapping the views
 * by id into a three-slot array and handing them to the base class. There are no variables to
 * bind, so dirtyFlags only tracks whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package common;

import o.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.views.webview.LSWebView;

public class WebViewLayoutBinding extends WebViewLayoutBindingBase {

	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds = new SparseIntArray();
	private final RelativeLayout rootLayout;
	private long dirtyFlags = -1L;

	static {
		// The values are slots in the bindings array: slot 1 becomes the web view and slot 2 the
		// progress bar, while slot 0 is the root.
		viewsWithIds.put(2131365407, 1);
		viewsWithIds.put(2131364139, 2);
	}

	public WebViewLayoutBinding(BindingComponent component, View root) {
		this(component, root, mapBindings(component, root, 3, includes, viewsWithIds));
	}

	private WebViewLayoutBinding(BindingComponent component, View root,
	                             Object[] bindings) {
		super(component, root, 0, (ProgressBar) bindings[2], (LSWebView) bindings[1]);
		this.rootLayout = (RelativeLayout) bindings[0];
		// Clearing the root's own tag and then setting the root tag lets the data binding library
		// find this binding from the view.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Any nonzero value marks bindings as pending; 1 is the only bit this binding uses.
			dirtyFlags = 1L;
		}

		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}
}
