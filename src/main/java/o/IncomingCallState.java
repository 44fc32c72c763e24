package o;

import android.telephony.TelephonyManager;

/**
 * Whether a telephone call is going on, and its number, as CallDetailReceiver last heard them. A
 * recording can't start while a call runs.
 */
public final class IncomingCallState {
    public static boolean isCallRunning;
    public static String phoneNumber;

    private IncomingCallState() {
    }

    /** A ringing or answered call runs; IDLE ends it. An unknown or missing state changes nothing. */
    static void setState(String state) {
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state) || TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            isCallRunning = true;
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            isCallRunning = false;
            phoneNumber = null;
        }
    }
}
