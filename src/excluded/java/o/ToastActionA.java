/*
 * Reports that the action is not supported by showing a short toast with the resource text.
 * execute never calls the callback, and activity results are ignored.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Toast-only {@code ActionHandler}.
 */
public class ToastActionA implements ActionHandler<BindingTarget> {
	private Context context;

	public ToastActionA(Context context) {
		this.context = context;
	}

	@Override
	public void execute(BindingTarget binding, Callback<BindingTarget> callback) {
		Toast.makeText(context, ResourceText.getString(context, R.string.coppa_action_not_supported), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
