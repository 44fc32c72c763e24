/*
 * Hands each result code and Bundle sent to this ResultReceiver to an optional listener. Delivery
 * runs on the thread of the Handler given at construction.
 */
package com.brilerel.app.receivers;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class ProspectServiceResultReceiver extends ResultReceiver {

    private ResultListener listener;

    public ProspectServiceResultReceiver(Handler handler) {
        super(handler);
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // Results that arrive while no listener is set are dropped, not queued.
        if (listener != null) {
            listener.onResult(resultCode, resultData);
        }
    }

    public interface ResultListener {
        public void onResult(int resultCode, Bundle resultData);
    }
}
