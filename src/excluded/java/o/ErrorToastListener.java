/*
 * Reports any error from a result callback as a short toast with the generic error string,
 * ignoring the binding and event passed in. Activity results get no handling.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.brilerel.app.R;

public class ErrorToastListener implements ResultListener<AccountSelectionCard_ViewBinding> {

    private Context context;

    public ErrorToastListener(Context context) {
        this.context = context;
    }

    @Override
    public void onError(AccountSelectionCard_ViewBinding Interface, ErrorEvent<AccountSelectionCard_ViewBinding> event) {
        Toast.makeText(context, StringResources.getString(context, R.string.error_generic), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

}
