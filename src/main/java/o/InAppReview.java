/*
 * Runs the in-app review flow in two asynchronous steps. It first requests a ReviewInfo from a
 * ReviewManager created for the activity. When that task succeeds, it launches the flow with that
 * info on the same activity and manager. A failure at either step is logged with the task's
 * exception message, and a failed request never reaches the launch.
 */
package o;

import android.app.Activity;

import app.AppLog;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import kotlin.jvm.internal.Intrinsics;

public final class InAppReview {

    /**
     * Static holder instance; Holder has nothing but its constructors.
     */
    public static final Holder INSTANCE = new Holder(null);

    public final void requestReviewFlow(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ReviewManager manager = ReviewManagerFactory.create(activity);
        Intrinsics.checkNotNullExpressionValue(manager, "create(activity)");
        Task request = manager.requestReviewFlow();
        Intrinsics.checkNotNullExpressionValue(request, "manager.requestReviewFlow()");
        // The listener captures the activity and the manager, so the launch step reuses the same
        // ones.
        request.addOnCompleteListener(task -> onRequestCompleted(this, activity, manager, task));
    }

    private static final void onRequestCompleted(InAppReview this$0, Activity $activity, ReviewManager $manager, Task task) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($activity, "$activity");
        Intrinsics.checkNotNullParameter($manager, "$manager");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "task.result");
            // The result is cast to ReviewInfo, the type the request task yields, and passed on to
            // start the second step.
            this$0.launchReviewFlow($activity, $manager, (ReviewInfo) result);
            return;
        }
        StringBuilder append = new StringBuilder().append("Error in requesting review flow- ");
        Exception error = task.getException();
        // A failed task without an exception logs the text "null" after the prefix.
        AppLog.error(append.append(error != null ? error.getMessage() : null).toString(), "LSInAppReview");
    }

    private final void launchReviewFlow(Activity $activity, ReviewManager $manager, ReviewInfo reviewInfo) {
        Task launchReviewFlow = $manager.launchReviewFlow($activity, reviewInfo);
        Intrinsics.checkNotNullExpressionValue(launchReviewFlow, "manager.launchReviewFlow(activity, reviewInfo)");
        // Only success or failure of the launch task is logged; the task's result is never read.
        launchReviewFlow.addOnCompleteListener(task -> onLaunchCompleted(task));
    }

    private static final void onLaunchCompleted(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            AppLog.info("Review flow launched", "LSInAppReview");
            return;
        }
        StringBuilder append = new StringBuilder().append("Error in launching review flow- ");
        Exception error = task.getException();
        AppLog.error(append.append(error != null ? error.getMessage() : null).toString(), "LSInAppReview");
    }

    public static final class Holder {
        private Holder() {
        }

        /**
         * Public constructor taking a marker argument, used by INSTANCE with null, which just
         * delegates to the private one.
         */
        public Holder(ConstructorMarker marker) {
            this();
        }
    }
}
