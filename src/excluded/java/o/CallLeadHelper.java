/*
 * Starts a phone call to a lead through the device dialer. The constructor reads once which lead
 * fields are hidden. callProspect and callProspectNumbers blank out hidden or null numbers, prefer
 * phone over mobile, and show an error toast when nothing is left. callProspect may first pass
 * through confirmCall's dialog, and every successful path ends in dialNumber. setTracker must be
 * called before dialing for an event to be logged, and setNewTask makes the dial intent start in a
 * new task.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.brilerel.app.R;
import com.brilerel.app.models.Prospect;

import org.json.JSONObject;

import java.util.List;

public class CallLeadHelper {

    /**
     * Set only through setTracker. dialNumber logs an event only when logData is non-null and
     * tracking is enabled.
     */
    private EventTracker tracker;

    private JSONObject logData;

    private Context context;

    /**
     * phoneHidden and mobileHidden are fixed at construction, so a later change to hidden fields
     * needs a new helper. newTask starts false.
     */
    private boolean newTask, phoneHidden, mobileHidden;

    public CallLeadHelper(Context context) {
        this.context = context;
        // The hidden list is checked with contains, so "Phone" and "Mobile" must match its entries
        // exactly as whole strings.
        List<String> hiddenFields = new FieldVisibilityHelper().getHiddenFields(context, EntityType.Lead);
        phoneHidden = hiddenFields.contains("Phone");
        mobileHidden = hiddenFields.contains("Mobile");
    }

    public void setTracker(EventTracker tracker, JSONObject logData) {
        this.tracker = tracker;
        this.logData = logData;
    }

    /**
     * Each number becomes "" if it is null or its field is hidden, and is trimmed otherwise. For
     * example, phone " 555 " with the phone field visible becomes "555" and is chosen before any
     * mobile.
     */
    public void callProspect(Prospect prospect) {
        String phone = "", mobile = "";

        if (prospect.getPhone() != null && !phoneHidden) {
            phone = prospect.getPhone().trim();
        }

        if (prospect.getMobile() != null && !mobileHidden) {
            mobile = prospect.getMobile().trim();
        }

        // Three error cases are tried in order: both numbers blank with no field hidden; both
        // blank with both raw values flagged by AppUtils.isMissing; otherwise both blank, which
        // means a hidden field holds the only value and is reported as no number found.
        if (phone.isEmpty() && mobile.isEmpty() && !(phoneHidden || mobileHidden)) {
            Toast.makeText(context, context.getResources().getString(R.string.error_prospect_contact_number), Toast.LENGTH_SHORT).show();
        } else if (phone.isEmpty() && mobile.isEmpty() && (AppUtils.isMissing(prospect.getPhone()) && AppUtils.isMissing(prospect.getMobile()))) {
            Toast.makeText(context, context.getResources().getString(R.string.error_prospect_contact_number), Toast.LENGTH_SHORT).show();
        } else if (phone.isEmpty() && mobile.isEmpty()) {
            Toast.makeText(context, R.string.error_no_number_found, Toast.LENGTH_SHORT).show();
        } else if (prospect.getConfirmBeforeCall() == 0) {

            // The trimmed copy checked above is dialed.
            if (!phone.isEmpty()) {
                dialNumber(phone);
            } else if (!mobile.isEmpty()) {
                dialNumber(mobile);
            }
        } else {
            // Any nonzero confirm flag shows the confirmation dialog instead of dialing at once.
            if (!phone.isEmpty()) {
                confirmCall(phone);
            } else if (!mobile.isEmpty()) {
                confirmCall(mobile);
            }
        }
    }

    /**
     * Uses the same blanking and error cases as callProspect for two loose numbers, but never asks
     * for confirmation. It dials the first non-empty number, phone first.
     */
    public void callProspectNumbers(String phone, String mobile) {
        String trimmedPhone, trimmedMobile;
        if (phone != null && !phoneHidden) {
            trimmedPhone = phone.trim();
        }
        else
            trimmedPhone = "";

        if (mobile != null && !mobileHidden) {
            trimmedMobile = mobile.trim();
        }
        else
            trimmedMobile = "";

        if (trimmedPhone.isEmpty() && trimmedMobile.isEmpty() && !phoneHidden && !mobileHidden) {
            Toast.makeText(context, context.getResources().getString(R.string.error_prospect_contact_number), Toast.LENGTH_SHORT).show();
        } else if (trimmedPhone.isEmpty() && trimmedMobile.isEmpty() && (AppUtils.isMissing(phone) && AppUtils.isMissing(mobile))) {
            Toast.makeText(context, context.getResources().getString(R.string.error_prospect_contact_number), Toast.LENGTH_SHORT).show();
        } else if (trimmedPhone.isEmpty() && trimmedMobile.isEmpty()) {
            Toast.makeText(context, R.string.error_no_number_found, Toast.LENGTH_SHORT).show();
        } else if (!trimmedPhone.isEmpty()) {
            dialNumber(trimmedPhone);
        } else if (!trimmedMobile.isEmpty()) {
            dialNumber(trimmedMobile);
        }
    }

    /**
     * Only the positive button dials. Negative closes the dialog without dialing. number is final
     * so the listener can capture it.
     */
    public void confirmCall(final String number) {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,
                                int which) {

                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        dialNumber(number);
                        dialog.dismiss();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            }
        };

        AppDialog.Builder builder = new AppDialog.Builder(context);
        builder.setCancelable(true);
        builder.setMessage(context.getString(R.string.confirm_call_prompt))
                .setPositiveButton(context.getResources().getString(R.string.ok), dialogClickListener)
                .setNegativeButton(context.getResources().getString(R.string.cancel), dialogClickListener)
                .show();
    }

    public void dialNumber(String number) {
        // ACTION_DIAL opens the dialer with the number filled in, and the user still has to place
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        if (newTask)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The event is logged before startActivity, so it is recorded even when starting the
        // dialer fails.
        if (AppUtils.isTrackingEnabled(context) && logData != null) {
            tracker.trackEvent("Call lead", logData);
        }

        // A failure, such as no activity handling ACTION_DIAL, is only logged, and the caller gets
        // no error.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            AppLog.logError("Call Lead", e.getMessage());
        }

    }

    /**
     * A one-way switch: no method clears newTask.
     */
    public void setNewTask() {
        newTask = true;
    }
}
