/*
 * Click handler that dismisses the putException.onMessageChannelReady dialog it was built with.
 */
package o;

import android.view.View;

class putException$onMessageChannelReady$1 implements View.OnClickListener {
    final putException.onMessageChannelReady dialog;

    putException$onMessageChannelReady$1(putException.onMessageChannelReady dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
