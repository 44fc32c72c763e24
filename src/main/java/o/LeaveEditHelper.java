/*
 * Decides what a user may change on a leave by comparing the current time with the leave's start
 * and end timestamps, and fetches a leave over HTTP from a URL produced by a reflectively invoked
 * static method. Both date checks parse yyyy-MM-dd HH:mm:ss strings, convert them with
 * DateUtils.toLocalTime and fall back to the most permissive answer when parsing fails.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.brilerel.app.helpers.HttpRequest;
import com.brilerel.app.models.Leave;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class LeaveEditHelper {

    enum EditPermission {
        FULL_EDIT,
        EDIT_END_DATE,
        NO_EDIT
    }

    static String fetchLeave(Leave leave, Context context) {
        try {
            String leaveId = leave.getLeaveId();
            String url;
            try {
                // Index order follows the (Context, String) parameter list looked up below, and
                // invoke gets a null receiver because the method is called as static.
                Object[] args = new Object[2];
                args[1] = leaveId;
                args[0] = context;
                // builds the request URL through a reflectively loaded helper
                url = (String) ((Class) ReflectionHelper.findClass(9 - android.graphics.Color.blue(0),
                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 17))
                        .getMethod("onRelationshipValidationResult", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Exceptions thrown inside the invoked method arrive wrapped, so rethrowing the
                // cause surfaces the original, while lookup failures without a cause propagate
                // unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return HttpRequest.GET(url);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    static boolean isBeforeStart(Leave leave) {
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", AppLocale.DEFAULT);
        Date today = new Date();
        String sdate = leave.getFrom();
        try {
            Date leaveStart;
            leaveStart = util.DateUtils.toLocalTime(simpleDateFormat.parse(sdate));
            if (today.before(leaveStart)) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            // An unparsable start date counts as not yet started.
            return true;
        }
    }

    static EditPermission getEditPermission(Leave leave) {
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", AppLocale.DEFAULT);
        Date today = new Date();
        String sdate = leave.getFrom();
        String edate = leave.getTo();
        try {
            Date leaveStart, leaveEnd;
            leaveStart = util.DateUtils.toLocalTime(simpleDateFormat.parse(sdate));
            leaveEnd = util.DateUtils.toLocalTime(simpleDateFormat.parse(edate));
            // Start is checked before end, so while now precedes the start the result is FULL_EDIT
            // even if the end date is earlier; now between start and end gives EDIT_END_DATE.
            if (today.before(leaveStart)) {
                return EditPermission.FULL_EDIT;
            }
            if (today.after(leaveEnd)) {
                return EditPermission.NO_EDIT;
            }
            return EditPermission.EDIT_END_DATE;
        } catch (ParseException e) {
            return EditPermission.FULL_EDIT;
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
