package o;

import android.content.Context;

/**
 * The call-recording mode set for this user, kept in the "LOGIN_DETAILS" store under
 * "call_recording_mode": 0 (off, also when none is stored) or the mode that is on.
 */
public final class CallRecordingSettings {
    private CallRecordingSettings() {
    }

    public static int getRecordingMode(Context context) {
        return new PreferenceStore(context, "LOGIN_DETAILS").getInt("call_recording_mode", 0);
    }
}
