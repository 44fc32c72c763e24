package o;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * {@link ActionProvider} for {@link BindingTarget}s.
 */
public class HandlerProvider implements ActionProvider<BindingTarget> {
	private Fragment fragment;
	private Activity activity;

	/**
	 * Creates {@code HandlerProvider} using the provided {@code fragment} as the owner
	 * of the handlers.
	 *
	 * @param fragment  {@code Fragment} to use as handler owner
	 */
	public HandlerProvider(Fragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Creates {@code HandlerProvider} using the provided {@code activity} as the owner
	 * of the handlers.
	 *
	 * @param activity {@code Activity} to use as handler owner
	 */
	public HandlerProvider(Activity activity) {
		this.activity = activity;
	}

	@Override
	public ActionHandler<BindingTarget> createHandler(Context context, int requestCode) {
		// When the service check fails, a toast-only handler is returned and neither owner is
		// used.
		if (ServiceChecker.isAvailable(context)) {
			// The activity owner takes precedence; the fragment is used only when no activity was
			// given, which holds for the fragment constructor.
			return activity == null ?
					new ComponentActionHandler(fragment, requestCode) :
					new ComponentActionHandler(activity, requestCode);
		}

		return new ToastActionB(context);
	}
}
