/*
 * Delivers a font fetch result to a FontCallbacks.Callback on the Handler's thread. dispatch picks
 * the success or failure path from result.isSuccess(), and each path posts a Runnable, so the
 * callback runs later on the handler's looper rather than inside the dispatch call.
 */
package o;

import android.graphics.Typeface;
import android.os.Handler;

class CallbackDispatcher {
    private final Handler handler;
    private final FontCallbacks.Callback callback;

    CallbackDispatcher(final FontCallbacks.Callback callback, final Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }
    private void dispatchSuccess(final Typeface typeface) {
        final FontCallbacks.Callback target = callback;
        handler.post(new Runnable() {
            @Override
            public void run() {
                target.onTypefaceRetrieved(typeface);
            }
        });
    }

    private void dispatchFailure(final int reason) {
        final FontCallbacks.Callback target = callback;
        handler.post(new Runnable(){
            @Override
            public void run() {
                target.onTypefaceRequestFailed(reason);
            }
        });
    }

    void dispatch(final FontFetcher.Result result) {
        if (result.isSuccess()) {
            dispatchSuccess(result.typeface);
        } else {
            // On failure, the int held in result.result is passed on as the reason code.
            dispatchFailure(result.result);
        }
    }

}
