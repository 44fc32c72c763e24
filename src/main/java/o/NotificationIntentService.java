/*
 * Handles notification actions in a background intent service, picking one action from the
 * intent's extras: dialing a number, opening an activity form and marking a task complete, opening
 * the overdue task list, dismissing a reminder, or by default looking up a lead's numbers and
 * calling one. User feedback is shown as toasts posted through a Handler built in the constructor.
 * After any branch, stored notification messages are removed and the related notifications are
 * cancelled. Throwables from reflective calls are rethrown unchecked through sneakyThrow.
 */
package o;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brilerel.app.activityForm.AddEditActivityActivity;
import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.helpers.HttpRequest;
import com.brilerel.app.models.LSHttpResponse;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import common.AppUtils;
import common.FieldPermissionHelper;
import common.PermissionModule;
import common.StringResolver;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationIntentService extends BaseIntentService
{
    /**
     * Toasts are posted through this handler so they are shown on the thread that created the
     * service.
     */
    Handler handler;
    private Date lastCallDate;
    
    public NotificationIntentService() {
        super("PendingIntentService");
        this.handler = new Handler();
    }
    
    /**
     * Builds the request by calling a static method on a class from ClassResolver with the context
     * and lead id, fetches it, and parses the body as a list of string maps. It then logs a call
     * event and dials the first record's Phone, else Mobile. A null, failed or erroring response
     * and any Exception all end in the same toast.
     */
    private void callLead(final String leadId) {
        try {
            this.handler.post((Runnable)new ToastRunnable(this, StringResolver.getString(AppContextHolder.get(), 2131886973)));
            this.trackDate();
            try {
                final Context context = AppContextHolder.get();
                final HttpClient metadata = MetadataFactory.create(context, true);
                String request;
                // The request is produced by a reflectively loaded class
                try {
                    final Object[] args = new Object[2];
                    args[1] = leadId;
                    args[0] = context;
                    final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    request = (String) ((Class) ClassResolver.resolve((zoomControlsTimeout < 0L ? -1
                            : zoomControlsTimeout == 0L ? 0 : 1) + 8,
                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 17))
                            .getMethod("onPostMessage", Context.class, String.class).invoke(null, args);
                }
                catch (Throwable e) {
                    // Method.invoke wraps the target's exception in InvocationTargetException;
                    // rethrowing the cause lets the catch below see the real failure.
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                final LSHttpResponse response = metadata.get(request);
                if (response != null && response.getResponse() != null) {
                    if (response.getError() == null) {
                        final Gson gson = new Gson();
                        final String content = response.getResponse();
                        // The anonymous TypeToken subclass keeps the generic type, so Gson
                        // produces List<HashMap<String, String>> rather than untyped maps.
                        final Type listType = new TypeToken<List<HashMap<String, String>>>() {}.getType();
                        Object parsed;
                        if (!(gson instanceof Gson)) {
                            parsed = gson.fromJson(content, listType);
                        }
                        else {
                            parsed = GsonInstrumentation.fromJson(gson, content, listType);
                        }
                        final List list = (List)parsed;
                        final CallTracker callTracker = new CallTracker(this);
                        final JSONObject props = new JSONObject();
                        try {
                            props.put("Screen", (Object)"Notifications");
                            props.put("Date", (Object)AppUtils.formatDate(new Date(), "dd-MM-yyyy"));
                            props.put("Interaction", (Object)"swipe");
                        }
                        catch (JSONException ex) {}
                        // The call is logged and the tracker finished before any number is
                        // checked, so the event is recorded even when no number is found.
                        callTracker.logCall(MessageChannel.getDefault(), props);
                        callTracker.finish();
                        if (list.size() == 0) {
                            this.handler.post((Runnable)new ToastRunnable(this, StringResolver.getString(AppContextHolder.get(), 2131886607)));
                            return;
                        }
                        // Only the first record is used. For Phone " 12345 " and Mobile "678",
                        // "12345" is dialled; for a missing Phone and Mobile "678", "678" is
                        // dialled.
                        final HashMap<String, String> map = (HashMap<String, String>)list.get(0);
                        String phone;
                        if (map.get("Phone") != null) {
                            phone = map.get("Phone").trim();
                        }
                        else {
                            phone = "";
                        }
                        String mobile = "";
                        if (map.get("Mobile") != null) {
                            mobile = map.get("Mobile").trim();
                        }
                        // Values that are blank after trimming count as missing, giving the same
                        // toast as an empty list.
                        if (phone.isEmpty() && mobile.isEmpty()) {
                            this.handler.post((Runnable)new ToastRunnable(this, StringResolver.getString(AppContextHolder.get(), 2131886607)));
                        }
                        else {
                            this.lastCallDate = new Date();
                            // Only the exact string "0" takes the regular call path; any other
                            // value routes the same Phone-then-Mobile choice to
                            // callNumberDoNotCall.
                            if (map.get("DoNotCall").equals("0")) {
                                if (phone != null && !phone.isEmpty()) {
                                    callTracker.callNumber(phone);
                                }
                                else if (mobile != null && !mobile.isEmpty()) {
                                    callTracker.callNumber(mobile);
                                }
                            }
                            else if (phone != null && !phone.isEmpty()) {
                                callTracker.callNumberDoNotCall(phone);
                            }
                            else if (mobile != null && !mobile.isEmpty()) {
                                callTracker.callNumberDoNotCall(mobile);
                            }
                        }
                    }
                    else {
                        this.handler.post((Runnable)new ToastRunnable(this, StringResolver.getString(AppContextHolder.get(), 2131886878)));
                    }
                }
                else {
                    this.handler.post((Runnable)new ToastRunnable(this, StringResolver.getString(AppContextHolder.get(), 2131886878)));
                }
            }
            catch (Exception e) {
                this.handler.post((Runnable)new ToastRunnable(this, StringResolver.getString(AppContextHolder.get(), 2131886878)));
            }
        }
        catch (Throwable thrown) {
            // Rethrows whatever escaped, including checked throwables, without wrapping.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Logs the action and shows a starting toast, then builds the request reflectively from this
     * service and the task id and sends it with a GET. Any throwable, including one from the GET,
     * propagates through sneakyThrow.
     */
    private void markTaskComplete(final String taskId) {
        try {
            this.trackMarkComplete();
            this.handler.post((Runnable)new ToastRunnable(this, StringResolver.getString(AppContextHolder.get(), 2131887365)));
            String request;
            // The request is produced by a reflectively loaded class
            try {
                final Object[] args = new Object[2];
                args[1] = taskId;
                args[0] = this;
                request = (String) ((Class) ClassResolver.resolve(TextUtils.getOffsetAfter("", 0) + 9,
                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                        17 - View.resolveSizeAndState(0, 0, 0))).getMethod("updateVisuals", Context.class, String.class)
                        .invoke(null, args);
            }
            catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The match ignores case and looks for a substring, so a body such as
            // {"Status":"Success"} counts as success.
            if (HttpRequest.GET(request).toLowerCase().contains("success")) {
                this.handler.post((Runnable)new ToastRunnable(this, StringResolver.getString(AppContextHolder.get(), 2131887364)));
                return;
            }
            this.handler.post((Runnable)new ToastRunnable(this, StringResolver.getString(AppContextHolder.get(), 2131886932)));
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Opens the activity form only when the create authorization for activities is anything other
     * than NoAccess; otherwise it does nothing. FLAG_ACTIVITY_NEW_TASK is needed because the
     * activity is started from a service context, not an activity.
     */
    private void openActivity(final String leadId) {
        if (!new FieldPermissionHelper().getAuthorization(this, PermissionModule.Activity, AccessScheme.Create).equals((Object)AccessLevel.NoAccess)) {
            final Intent intent = new Intent(this, AddEditActivityActivity.class);
            intent.putExtra("intent_prospect_id", leadId);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(intent);
        }
    }
    
    /**
     * The task list is opened only when a network is available. Otherwise a toast is posted
     * through the handler.
     */
    private void showOverdueTasks() {
        if (AppUtils.isNetworkAvailable(this)) {
            final Intent intent = new Intent(this, TaskListActivity.class);
            final FromToDate range = DateRanges.getDefaultRange();
            // The list is limited to overdue tasks, 20 per page, over the default date range, with
            // a fixed title.
            intent.putExtra("only_overdue", true);
            intent.putExtra("intent_extra_page_size", 20);
            intent.putExtra("include_overdue", true);
            intent.putExtra("title", StringResolver.getString((Context)this, 2131887734));
            intent.putExtra("date_range", range);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(intent);
        }
        else {
            this.handler.post((Runnable)new ToastRunnable(this, StringResolver.getString(AppContextHolder.get(), 2131886162)));
        }
    }
    
    private void trackDate() {
        final JSONObject props = new JSONObject();
        try {
            props.put("Date", (Object)AppUtils.formatDate(new Date(), "dd-MM-yyyy"));
        }
        catch (JSONException ex) {}
    }
    
    private void trackMarkComplete() {
        final JSONObject props = new JSONObject();
        try {
            props.put("Date", (Object)AppUtils.formatDate(new Date(), "dd-MM-yyyy"));
            // A JSONException while building the properties also skips this log call.
            MessageChannel.getDefault().logEvent("Mark task complete from notification", props.toString());
        }
        catch (JSONException ex) {}
    }
    
    /**
     * Branch priority: missed_call equal to 8 beats everything, then a non-empty taskId, then the
     * overdue summary flag, then remind later; otherwise callLead runs with leadId, which may be
     * null.
     */
    @Override
    public void onHandleIntent(final Intent intent) {
        super.onHandleIntent(intent);
        AppInitializer.initialize(AppContextHolder.get());
        final String leadId = intent.getStringExtra("leadId");
        final int notificationId = intent.getIntExtra("notificationId", -1);
        // The unread count is reset on every intent, whatever branch follows.
        AppContextHolder.unreadCount = 0;
        final String taskId = intent.getStringExtra("taskId");
        final boolean isOverdueTaskSummary = intent.getBooleanExtra("isOverdueTaskSummary", false);
        final boolean isRemindLater = intent.getBooleanExtra("isRemindLater", false);
        final int missedCall = intent.getIntExtra("missed_call", 0);
        final NotificationManager notificationManager = (NotificationManager)this.getSystemService("notification");
        // Dials at once with ACTION_CALL on "tel:" plus the number, which needs the CALL_PHONE
        // permission granted at run time.
        if (missedCall == 8) {
            final String phoneNumber = intent.getStringExtra("phoneNumber");
            final Intent callIntent = new Intent("android.intent.action.CALL");
            callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            callIntent.setData(Uri.parse("tel:" + phoneNumber));
            this.startActivity(callIntent);
        }
        else if (taskId != null && !taskId.isEmpty()) {
            this.openActivity(leadId);
            this.markTaskComplete(taskId);
        }
        else if (isOverdueTaskSummary) {
            this.showOverdueTasks();
            // The overdue summary and remind later branches both cancel notification id 1000.
            notificationManager.cancel(1000);
        }
        else if (isRemindLater) {
            ReminderScheduler.dismiss(this.getApplicationContext());
            notificationManager.cancel(1000);
        }
        else {
            this.callLead(leadId);
        }
        // Runs after every branch: the stored messages and action types are removed, then a fixed
        // id and the intent's id are cancelled; with no notificationId extra, -1 is cancelled.
        final PreferenceStore preferenceStore = new PreferenceStore(this, "NotificationMessages");
        preferenceStore.remove("Messages");
        preferenceStore.remove("ActionTypes");
        notificationManager.cancel(2131887645);
        notificationManager.cancel(notificationId);
    }
    
    /**
     * The cast to the type variable is unchecked, so a checked Throwable can be thrown without a
     * throws clause; callers write throw sneakyThrow(...) so the call reads as ending the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    /**
     * The message text is resolved before posting, so only the short-duration Toast is created on
     * the handler's thread.
     */
    public class ToastRunnable implements Runnable
    {
        private final Context context;
        String message;
        
        public ToastRunnable(final Context context, final String message) {
            this.context = context;
            this.message = message;
        }
        
        @Override
        public void run() {
            Toast.makeText(this.context, this.message, Toast.LENGTH_SHORT).show();
        }
    }
}
