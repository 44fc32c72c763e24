/*
 * Starts the add/edit activity screen from a fragment, for a date and a prospect id, after
 * permission, restriction and create-access checks. request stores the callback and runs the
 * checks. If any check fails or input is missing, nothing launches and the callback is not called.
 * The one exception is a NoAccess result, which is sent as an error Result. onActivityResult is
 * empty, so the screen's outcome reaches the callback only if some caller invokes deliver.
 */
package o;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.brilerel.app.activityForm.AddEditActivityActivity;
import com.brilerel.app.models.LSError;

import java.util.Date;

/**
 * Add Activity launch action.
 */
public final class ActivityDateLauncher implements ValueSource {
    /**
     * Replaced on every request call; deliver uses the latest one.
     */
    private Callback<DatePair<Date, String>> callback;

    private final Context context;

    private final int requestCode;

    private final Fragment fragment;

    public ActivityDateLauncher(Fragment fragment, Context mContext, int requestCode) {
        Intrinsics.extraCallback(fragment, "fragment");
        Intrinsics.extraCallback(mContext, "mContext");
        this.fragment = fragment;
        this.context = mContext;
        this.requestCode = requestCode;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    }

    @Override
    public void load(final Object o1, Callback callback1) {
        // Generic entry point: o1 must be a DatePair or null, or the cast throws
        // ClassCastException.
        this.request((DatePair) o1, callback1);
    }

    /**
     * Launches the Add Activity activity for the given date and prospect id.
     *
     * @param prospectActivityDate the date time of the activity and the prospect id.  Nothing is
     * launched if either of them is missing.
     * @param callback             used to be notified of the result
     */
    public void request(DatePair<? extends Date, String> prospectActivityDate, final Callback<DatePair<Date, String>> callback) {
        // Stored before the checks, so deliver can reach this callback even when nothing launches.
        this.callback = callback;
        // Needs primary or secondary access, and the app must not be restricted.
        if ((Permissions.hasPrimaryAccess(this.context) || Permissions.hasSecondaryAccess(this.context)) && !AppRestrictions.isRestricted(this.context)) {
            launchActivity(prospectActivityDate);
        }
    }

    private void launchActivity(DatePair<? extends Date, String> prospectActivityDate) {
        Date dateTime = prospectActivityDate != null ? prospectActivityDate.getFirst() : null;
        String spId = prospectActivityDate != null ? prospectActivityDate.getSecond() : null;

        // A null date, or a null or empty prospect id, ends here silently with no error delivered.
        if (dateTime != null) {
            if (spId != null && spId.length() > 0) {
                // Only NoAccess blocks the launch; every other AccessResult starts the screen.
                if (new AccessChecker().checkAccess(this.context, Resource.Activity, Action.Create) != AccessResult.NoAccess) {
                    Intent intent = new Intent(this.context, AddEditActivityActivity.class);
                    intent.putExtra("intent_activity_event_code", 103);
                    intent.putExtra("intent_prospect_id", spId);
                    // The date travels as epoch milliseconds from Date.getTime, alongside the
                    // fixed event code 103.
                    intent.putExtra("intent_default_activity_date_time", dateTime.getTime());
                    // Launched through the fragment, so the result returns to the fragment's
                    // onActivityResult under requestCode.
                    fragment.startActivityForResult(intent, requestCode);
                } else {
                    String message = Strings.getFormattedString(context, 2131888396, Messages.getText(this.context, MessageStyle.Default));
                    deliverError(message);
                }
            }
        }
    }

    private void deliverError(String message) {
        LSError error = new LSError(message);
        this.deliver(new Result<>(null, error));
    }

    /**
     * With no stored callback the result is dropped.
     */
    public final void deliver(Result<DatePair<Date, String>> result) {
        Callback<DatePair<Date, String>> callback = this.callback;
        if (callback != null) {
            Intrinsics.checkNotNull(callback);
            callback.onResult(result);
        }
    }
}
