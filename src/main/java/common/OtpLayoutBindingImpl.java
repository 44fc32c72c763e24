/*
 * Data-binding class for a layout whose views are found once through mapBindings and handed to the
 * superclass. The view-id table assigns slots 1 to 5 and slot 0 is the root, which is why six
 * slots are requested. The layout has no binding expressions, so the dirty flag only records
 * whether a rebind is pending.
 */
package common;

import o.BindingComponent;

import o.ProspectPreviewBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.R;

public class OtpLayoutBindingImpl extends ProspectPreviewBinding {

	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	private static final SparseIntArray viewsWithIds;

	static {

		includedLayouts = null;
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.resend_otp_tv, 1);
		viewsWithIds.put(R.id.num_of_attempts_left_tv, 2);
		viewsWithIds.put(R.id.resend_otp_title_tv, 3);
		viewsWithIds.put(R.id.otp_countdown_timer_tv, 4);
		viewsWithIds.put(R.id.email_address_sent_to_ll, 5);
	}


	private final RelativeLayout rootLayout;
	/**
	 * Starts with every bit set; the constructor's invalidateAll then sets it to 1.
	 */
	private long dirtyFlags = -1;

	public OtpLayoutBindingImpl(final BindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
	}

	private OtpLayoutBindingImpl(final BindingComponent bindingComponent, final View root, final Object[] array) {
		super(bindingComponent, root, 0, (ImageView) array[2], (LinearLayout) array[4], (TextView) array[1], (TextView) array[3], (LinearLayout) array[5]);
		(this.rootLayout = (RelativeLayout) array[0]).setTag(null);
		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		this.requestRebind();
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
