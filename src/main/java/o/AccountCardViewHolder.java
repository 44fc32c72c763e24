/*
 * Action handler whose execute ignores its argument and never calls the callback; it only shows a
 * short toast with the localized no-permission message.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.brilerel.app.R;

import common.StringResources;

public class AccountCardViewHolder implements ActionHandler {
    private Context context;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void execute(Object account, Callback event) {
        // The argument must be an AccountSelectionCard_ViewBinding, otherwise the cast throws
        // ClassCastException.
        show((AccountSelectionCard_ViewBinding) account, event);
    }

    public AccountCardViewHolder(Context context) {
        this.context = context;
    }

    public void show(AccountSelectionCard_ViewBinding card, Callback<AccountSelectionCard_ViewBinding> callback) {
        Toast.makeText(this.context, StringResources.getString(this.context, R.string.acc_toast_no_permission_msg), Toast.LENGTH_SHORT).show();
    }
}
