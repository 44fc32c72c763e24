package o;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Toast;

import com.brilerel.app.R;

import common.BaseActivity;
import common.StringResources;

/**
 * The check-in screen: asks to confirm a check-in ("ReceivedStatekey" true) or a check-out
 * (false), then runs it at the device's position, and ends saying how it went.
 */
public class CheckInActivity extends BaseActivity implements ActivityDetailViewHolder.ICustomTabsCallback {
    private boolean checkIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkIn = getIntent().getBooleanExtra("ReceivedStatekey", true);
        new AlertDialog.Builder(this)
                .setTitle(checkIn ? R.string.cico_check_in : R.string.cico_check_out)
                .setMessage(checkIn ? R.string.cico_confirm_check_in : R.string.cico_confirm_check_out)
                .setPositiveButton(checkIn ? R.string.cico_check_in : R.string.cico_check_out, (dialog, which) -> run())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> finish())
                .setOnCancelListener(dialog -> finish())
                .show();
    }

    private void run() {
        if (checkIn) {
            ActivityDetailViewHolder.getInstance().checkIn(this, this);
        } else {
            ActivityDetailViewHolder.getInstance().checkOut(this, this);
        }
    }

    private void end(int message) {
        Toast.makeText(this, StringResources.get(this, message), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onCheckedIn() {
        end(R.string.cico_checked_in_text);
    }

    @Override
    public void onCheckedOut() {
        end(R.string.cico_checked_out_text);
    }

    @Override
    public void onCheckInFailed(ActivityDetailViewHolder.FailureReason reason, String message) {
        end(reason == ActivityDetailViewHolder.FailureReason.LOCATION_OBTAIN_FAILED
                ? R.string.cico_checkin_failed_location : R.string.cico_checkin_failed_api);
    }

    @Override
    public void onCheckOutFailed(ActivityDetailViewHolder.FailureReason reason, String message) {
        end(reason == ActivityDetailViewHolder.FailureReason.LOCATION_OBTAIN_FAILED
                ? R.string.cico_checkout_failed_location : R.string.cico_checkout_failed_api);
    }
}
