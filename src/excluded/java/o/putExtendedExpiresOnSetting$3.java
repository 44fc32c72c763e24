/*
 * Confirm handler for the putExtendedExpiresOnSetting dialog: it sets the dialog's
 * ICustomTabsCallback flag, sends the onPostMessage text to onMessageChannelReady_3 and dismisses.
 */
package o;

import android.view.View;
import android.widget.Toast;

class putExtendedExpiresOnSetting$3 implements View.OnClickListener {
    final putExtendedExpiresOnSetting dialog;

    putExtendedExpiresOnSetting$3(putExtendedExpiresOnSetting dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // DO_NOT_TRACK skips the extraCallbackWithResult() check; in other modes a false result
        // shows a toast and keeps the dialog open.
        if (this.dialog.extraCallbackWithResult != putExtendedExpiresOnSetting.onMessageChannelReady.DO_NOT_TRACK
                && !this.dialog.extraCallbackWithResult()) {
            Toast.makeText(this.dialog.extraCallback, decodeUtf8Array.onNavigationEvent(this.dialog.extraCallback, 2131887706), 0)
                    .show();
        } else {
            this.dialog.ICustomTabsCallback = true;
            this.dialog.onMessageChannelReady_3.onNavigationEvent(this.dialog.onPostMessage.getText().toString());
            this.dialog.dismiss();
        }
    }
}
