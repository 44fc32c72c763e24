/*
 * Builds a ReviewManagerImpl around a ReviewContext made from the context that
 * ContextUtils.getAppContext derives from the caller's context.
 */
package core;

import android.content.Context;

public class ReviewManagerFactory {

    public static InAppReviewManager create(Context ctx) {
        Context extracted = ContextUtils.getAppContext(ctx);
        return new ReviewManagerImpl(new ReviewContext(extracted));
    }

}
