package o;

import android.content.Context;

/**
 * Passes a telephone state that CallDetailReceiver heard on to IncomingCallState.
 */
public class CallStateNotifier {
    public void notifyState(Context context, String state) {
        AppLogger.info("Call state: " + state, "CallStateNotifier");
        IncomingCallState.setState(state);
    }
}
