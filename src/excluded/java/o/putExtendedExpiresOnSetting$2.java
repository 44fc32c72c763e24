/*
 * Click handler that dismisses the putExtendedExpiresOnSetting dialog without any other action.
 */
package o;

import android.view.View;

class putExtendedExpiresOnSetting$2 implements View.OnClickListener {
    final putExtendedExpiresOnSetting dialog;

    putExtendedExpiresOnSetting$2(putExtendedExpiresOnSetting dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
