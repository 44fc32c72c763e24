package o;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.brilerel.app.R;
import com.brilerel.app.models.Leave;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import common.AppUtils;
import common.BaseActivity;
import core.LoginDetailsStore;

/**
 * Applies for a leave, or changes the one passed as "leave" (as far as LeaveEditHelper's edit
 * permission lets: before its start all of it, until its end the end only, after it nothing).
 * A saved new leave ends with result 1, a saved change with result 2, as the leave screen and
 * its rows ask (request codes 1 and 2). Dates are typed as yyyy-MM-dd, with HH:mm for part of a
 * day; a whole day runs from 00:00:00 to 23:59:59. The server keeps its times in UTC.
 */
public class CreateLeaveActivity extends BaseActivity {
    private static final String DAY = "yyyy-MM-dd";
    private static final String DAY_TIME = "yyyy-MM-dd HH:mm";
    private static final String SERVER = "yyyy-MM-dd HH:mm:ss";

    private Leave leave;
    private EditText fromView;
    private EditText toView;
    private CheckBox partialView;
    private EditText reasonView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_leave);
        leave = getIntent().getParcelableExtra("leave");
        fromView = findViewById(R.id.leave_from);
        toView = findViewById(R.id.leave_to);
        partialView = findViewById(R.id.leave_partial);
        reasonView = findViewById(R.id.leave_reason);
        Button save = findViewById(R.id.leave_save);
        save.setOnClickListener(v -> save());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(leave == null ? R.string.apply_leave : R.string.edit_leave);
        }
        if (leave != null) {
            boolean partial = "true".equals(leave.getPartial());
            partialView.setChecked(partial);
            fromView.setText(toScreen(leave.getFrom(), partial));
            toView.setText(toScreen(leave.getTo(), partial));
            reasonView.setText(leave.getReason());
            LeaveEditHelper.EditPermission permission = LeaveEditHelper.getEditPermission(leave);
            boolean full = permission == LeaveEditHelper.EditPermission.FULL_EDIT;
            fromView.setEnabled(full);
            partialView.setEnabled(full);
            reasonView.setEnabled(full);
            toView.setEnabled(permission != LeaveEditHelper.EditPermission.NO_EDIT);
            save.setVisibility(permission == LeaveEditHelper.EditPermission.NO_EDIT ? View.GONE : View.VISIBLE);
        }
    }

    private void save() {
        boolean partial = partialView.isChecked();
        Date from = parse(fromView.getText().toString(), partial);
        Date to = parse(toView.getText().toString(), partial);
        if (from == null) {
            fromView.setError(getString(R.string.leave_date_invalid));
            return;
        }
        if (to == null) {
            toView.setError(getString(R.string.leave_date_invalid));
            return;
        }
        if (!partial) {
            Calendar end = Calendar.getInstance();
            end.setTime(to);
            end.add(Calendar.DATE, 1);
            end.add(Calendar.SECOND, -1);
            to = end.getTime();
        }
        if (!AppUtils.isOnline(this)) {
            Toast.makeText(this, R.string.messageDisconnected, Toast.LENGTH_SHORT).show();
            return;
        }
        final AzureActiveDirectoryAuthorizationErrorResponse request = new AzureActiveDirectoryAuthorizationErrorResponse();
        request.setLeaveId(leave == null ? null : leave.getLeaveId());
        request.setUserId(leave == null ? LoginDetailsStore.getInstance().getUserId() : leave.getUserId());
        request.setFrom(toServer(from));
        request.setTo(toServer(to));
        request.setPartial(String.valueOf(partial));
        request.setReason(reasonView.getText().toString());
        new Thread(() -> {
            final String response = LeaveHelper.saveLeave(this, request);
            runOnUiThread(() -> {
                if (response != null && response.contains("Success")) {
                    setResult(leave == null ? 1 : 2);
                    finish();
                } else {
                    Toast.makeText(this, R.string.leave_not_saved, Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }

    /** The typed text as a local time, or null where it isn't a date in the expected pattern. */
    private static Date parse(String text, boolean partial) {
        if (TextUtils.isEmpty(text.trim())) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(partial ? DAY_TIME : DAY, AppLocale.LOCALE);
        format.setLenient(false);
        try {
            return format.parse(text.trim());
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    private static String toServer(Date local) {
        return new SimpleDateFormat(SERVER, AppLocale.LOCALE).format(new Date(util.DateUtils.offsetOf(local.getTime())));
    }

    private static String toScreen(String server, boolean partial) {
        if (server == null) {
            return "";
        }
        try {
            Date local = util.DateUtils.toLocalTime(new SimpleDateFormat(SERVER, AppLocale.LOCALE).parse(server));
            return new SimpleDateFormat(partial ? DAY_TIME : DAY, AppLocale.LOCALE).format(local);
        } catch (java.text.ParseException e) {
            return "";
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
