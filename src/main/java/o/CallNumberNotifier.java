package o;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * Keeps the number of the call that runs in IncomingCallState; a call that ends leaves none.
 */
public class CallNumberNotifier {
    public void notifyCall(Context context, String state, String number) {
        if (!TelephonyManager.EXTRA_STATE_IDLE.equals(state) && !TextUtils.isEmpty(number)) {
            IncomingCallState.phoneNumber = number;
        }
    }
}
