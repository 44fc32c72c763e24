package o;

import android.content.Context;

/**
 * The number of calls kept on the device that are still to be associated.
 */
public final class CallCounter {
    public static final CallCounter INSTANCE = new CallCounter();

    private CallCounter() {
    }

    public int count(Context context) {
        return new CallRepositoryImpl(context).count();
    }
}
