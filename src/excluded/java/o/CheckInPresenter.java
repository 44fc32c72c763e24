/*
 * Runs a check-in action and reports its outcome to a stored callback as an ActionResult holding
 * an integer code. execute keeps the context and callback in fields and then calls checkIn. When
 * the user is checked in and CheckInSettings enforces check-in, checkIn opens
 * CheckInDialogActivity for a result and reports 103 with an error message; otherwise it reports
 * 104 with the same message. If that dialog returns request code 111 with result code 1,
 * onActivityResult reports 105 to the same callback, so one execute can lead to two callback
 * calls.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class CheckInPresenter implements ActionHandler<Integer> {

    public static final Marker MARKER = new Marker(null);
    private Context context;
    private ResultCallback<ActionResult<Integer>> callback;


    @Override
    public void execute(Context context, ResultCallback<ActionResult<Integer>> callback) {
        Intrinsics.extraCallback(context, "context");
        Intrinsics.extraCallback(callback, "callback");
        // The callback must be stored before checkIn runs, because both checkIn and the later
        // onActivityResult read it from this field.
        this.callback = callback;
        this.context = context;
        checkIn(context);
    }

    private final void checkIn(Context context) {
        Boolean isCheckedIn = CheckInUtils.isCheckedIn(context);
        Intrinsics.extraCallbackWithResult(isCheckedIn, "isCheckedIn(context)");
        if (isCheckedIn.booleanValue() && CheckInSettings.isCheckInEnforced()) {
            // The flag is the negation of a fresh isCheckedIn query. In this branch that query
            // just returned true, so the extra is normally false.
            startLogoutWarning(context, !CheckInUtils.isCheckedIn(context).booleanValue());
            ResultCallback<ActionResult<Integer>> callback = this.callback;
            if (callback != null) {
                callback.onResult(new ActionResult<>(Integer.valueOf(103), new com.brilerel.app.models.LSError(ResourceUtils.getString(context, 2131886514))));
            }
        } else {
            ResultCallback<ActionResult<Integer>> callback = this.callback;
            if (callback != null) {
                callback.onResult(new ActionResult<>(Integer.valueOf(104), new com.brilerel.app.models.LSError(ResourceUtils.getString(context, 2131886514))));
            }
        }
    }

    private final void startLogoutWarning(Context context, boolean z) {
        Intent intent = new Intent(context, CheckInDialogActivity.class);
        intent.putExtra("ReceivedStatekey", z);
        intent.putExtra("is_logout_warning_view_visible", true);
        intent.putExtra("dialog_positive_button_title", ResourceUtils.getString(context, 2131886504));
        // The dialog opens only from an Activity context. With any other context no dialog starts,
        // but code 103 is still reported.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 111);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActionHandler.super.onActivityResult(requestCode, resultCode, data);
        // Only results for the request code used in startLogoutWarning are handled here; other
        // codes go only to the default handler above.
        if (requestCode == 111) {
            if (resultCode == 1) {
                ResultCallback<ActionResult<Integer>> callback = this.callback;
                if (callback != null) {
                    callback.onResult(new ActionResult<>(Integer.valueOf(105)));
                }
            }
        }
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker marker) {
            this();
        }
    }
}
