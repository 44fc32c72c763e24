/*
 * Abstract data-binding base that exposes an item row's avatar image, first-value text and title
 * text as final fields, set once by the constructor, which hands the remaining arguments to
 * ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemViewBinding extends ViewDataBinding {
	public final ImageView avatar;
	public final TextView firstValue;
	public final TextView title;

	protected ItemViewBinding(final Object o, final View view, final int n, final ImageView avatar, final TextView firstValue, final TextView title) {
		super(o, view, n);
		this.avatar = avatar;
		this.firstValue = firstValue;
		this.title = title;
	}
}
