/*
 * Shows a short toast saying the action is not supported instead of running it. The callback is
 * never invoked, and activity results are ignored.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Toast-only {@code ActionHandler} used when the service check fails.
 */
public class ToastActionB implements ActionHandler {
	private Context context;

	@Override
	public void execute(Object binding, Callback callback) {
		// This raw-typed execute casts the binding to BindingTarget, so a binding of any other
		// type throws ClassCastException.
		showToast((BindingTarget) binding, callback);
	}

	public ToastActionB(Context context) {
		this.context = context;
	}

	public void showToast(BindingTarget binding, Callback<BindingTarget> callback) {
		Toast.makeText(context, ResourceText.getString(context, R.string.coppa_action_not_supported), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
