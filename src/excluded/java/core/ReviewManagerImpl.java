/*
 * In-app review manager. requestReviewFlow delegates to ReviewContext. launchReviewFlow starts
 * ReviewDialogActivity with the review's confirmation intent, the caller window's system UI
 * visibility flags and a result receiver. It returns the AsyncResult of the source handed to that
 * receiver, which is bound to a main-looper Handler.
 */
package core;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public final class ReviewManagerImpl implements InAppReviewManager {
    private final ReviewContext context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    ReviewManagerImpl(ReviewContext collectController) {
        this.context = collectController;
    }

    public final AsyncResult<com.google.android.play.core.review.ReviewInfo> requestReviewFlow() {
        return this.context.requestReviewFlow();
    }

    public final AsyncResult<Void> launchReviewFlow(Activity activity, com.google.android.play.core.review.ReviewInfo reviewInfo) {
        // When this check on reviewInfo is true, no activity is started and an already completed
        // result holding null is returned.
        if (reviewInfo.onMessageChannelReady()) {
            return AsyncResults.forResult((Object) null);
        }
        Intent intent = new Intent(activity, ReviewDialogActivity.class);
        intent.putExtra("confirmation_intent", reviewInfo.ICustomTabsCallback());
        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
        AsyncResultSource callback = new AsyncResultSource();
        intent.putExtra("result_receiver", new com.google.android.play.core.review.zzc(this, this.mainHandler, callback));
        activity.startActivity(intent);
        return callback.getAsyncResult();
    }
}
