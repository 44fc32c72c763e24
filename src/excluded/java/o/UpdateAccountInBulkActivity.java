/*
 * Submit handler that does nothing with the selected items: it shows a short toast with a fixed
 * string resource, never calls the result callback, and ignores activity results.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.List;

public class UpdateAccountInBulkActivity implements onSubmitButtonClick<AccountSelectionCard_ViewBinding> {
    private Context context;

    public UpdateAccountInBulkActivity(Context context) {
        this.context = context;
    }

    @Override
    public void submit(List<AccountSelectionCard_ViewBinding> list, onSubmitButtonClick.ResultCallback<AccountSelectionCard_ViewBinding> result) {
        Context context = this.context;
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, decodeUtf8Array.getString(context, 2131886597), 0).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }
}
