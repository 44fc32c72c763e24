/*
 * Submit listener for account items that submits nothing: each onSubmit shows a short toast of the
 * AppCore_TextSearchNotSupported string.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.brilerel.app.R;

import java.util.List;

public class ToastSubmitListener implements SubmitListener<AccountItem> {

    private Context context;

    public ToastSubmitListener(Context context) {
        this.context = context;
    }

    @Override
    public void onSubmit(List<AccountItem> results, SubmitListener.Callback<AccountItem> cb) {
        // results and cb are not read, so the callback is never invoked.
        Toast.makeText(context, ResourceUtils.getString(context, R.string.AppCore_TextSearchNotSupported), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResult(int resultCode, int requestCode, Intent data) {

    }
}
