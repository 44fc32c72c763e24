/*
 * Logs a help-and-feedback menu click with an empty parameter string, then always returns an
 * intent for HelpAndFeedbackActivity, with no network or sign-in check.
 */
package o;

import android.content.Context;
import android.content.Intent;

public final class ActivityTypeItemViewHolder_ViewBinding implements OpportunityAddActivityListDialog {
    @Override
    public Intent createIntent(Context context) {
        Validator.checkNotNull(context, "context");
        Analytics.getInstance().trackEvent("menunav_helpAndFeedbackLink_click", "");
        return new Intent(context, HelpAndFeedbackActivity.class);
    }
}
