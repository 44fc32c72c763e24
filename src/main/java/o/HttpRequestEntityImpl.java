/*
 * Background service that carries out the action named in each intent it receives. It first
 * cancels the notification whose id is in the intent. It then branches on the action extra to star
 * or unstar a lead, post a lead update, post a prospect stage change, or open task details.
 * Request URLs come from static methods looked up by reflection. Server replies are logged and
 * matched by substring, and feedback is shown as toasts posted through the handler.
 */
package o;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.os.Handler;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.brilerel.app.helpers.HttpRequest;
import com.brilerel.app.taskv2.details.TaskDetailsActivityV2;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import common.DateFormatter;
import common.EntityLabels;
import common.LabelForm;
import common.NetworkUtils;
import common.StringResources;

public class HttpRequestEntityImpl extends DecodeIntentService
{

    /**
     * new Handler() binds to the looper of the thread that constructs the service, so posted
     * toasts run on that thread.
     */
    Handler handler = new Handler();
    /**
     * These action codes are compared with the action extra, which defaults to 0 and so matches
     * none of them.
     */
    public static int ACTION_UPDATE_LEAD = 2;
    public static int ACTION_PROSPECT_STAGE = 3;
    public static int ACTION_TASK_CLICK = 4;
    public static int ACTION_STAR_LEAD = 1;

    public HttpRequestEntityImpl()
    {
        super("SyncUserDetailsService");
    }

    @Override
    public void onHandleIntent(Intent intent)
    {
        try
        {
            // The superclass handles the intent before any action here runs.
            super.onHandleIntent(intent);
            if(intent != null)
            {
                // A missing notificationId defaults to -1, and that value is still passed to
                // cancel.
                int notificationId = intent.getIntExtra("notificationId", -1);
                ((NotificationManager)getSystemService("notification")).cancel(notificationId);
                int action = intent.getIntExtra("action", 0);
                if(action == ACTION_STAR_LEAD)
                {
                    String leadId = intent.getStringExtra("leadId");
                    // The boolean extra becomes 1 or 0, the form both star methods take; a missing
                    // extra means unstarred.
                    int starred = intent.getBooleanExtra("isStarred", false) ? 1 : 0;
                    ProspectBroker starManager = ProspectBroker.forContext(this);
                    // open() runs before either branch, so the offline and online paths both use
                    // an opened broker.
                    starManager.open();
                    // When offline, the star state is only stored locally and no request is made.
                    // When online, the state is set and the server is told through a GET.
                    if(!NetworkUtils.isNetworkAvailable(this))
                    {
                        starManager.setStarredLocal(leadId, starred);
                    } else
                    {
                        starManager.setStarred(leadId, starred);
                        String event;
                        if(starred != 0)
                            event = "Star-a-lead";
                        else
                            event = "Unstar-a-lead";
                        String url;
                        try
                        {
                            // Arguments for the reflective call, in parameter order: Context,
                            // event name, lead id.
                            Object args[] = new Object[3];
                            args[0] = this;
                            args[1] = event;
                            args[2] = leadId;
                            int offset = 9 - TextUtils.getTrimmedLength("");
                            char key = (char)(ViewConfiguration.getKeyRepeatDelay() >> 16);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            // The URL builder class is resolved at runtime and invoked reflectively
                            url = (String)((Class)IPublicClientApplication.resolveClass(offset, key, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 18)).getMethod("getDefaultImpl", Context.class, String.class, String.class).invoke(null, args);
                        }
                        catch(Throwable e)
                        {
                            // Method.invoke wraps exceptions from the target in
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // real failure. A throwable without a cause is rethrown as it is.
                            Throwable cause = e.getCause();
                            if(cause != null)
                                throw cause;
                            throw e;
                        }
                        // Logs the event, the lead id and the raw GET reply.
                        AppLogger.log("Service", (new StringBuilder()).append(event).append(":").append(leadId).append(" | ").append(HttpRequest.GET(url)).toString());
                    }
                } else
                if(action == ACTION_UPDATE_LEAD)
                {
                    // postJson is sent unchanged as the request body, while leadId feeds only the
                    // URL and the log.
                    String leadId = intent.getStringExtra("leadId");
                    String postJson = intent.getStringExtra("postJson");
                    String url;
                    try
                    {
                        Object args[] = new Object[2];
                        args[0] = this;
                        args[1] = leadId;
                        url = (String)((Class)IPublicClientApplication.resolveClass(9 - (ViewConfiguration.getLongPressTimeout() >> 16), (char)android.graphics.Color.red(0), 65 - AndroidCharacter.getMirror('0'))).getMethod("ICustomTabsCallback$Stub$Proxy", Context.class, String.class).invoke(null, args);
                    }
                    catch(Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if(cause != null)
                            throw cause;
                        throw e;
                    }
                    String response = HttpRequest.POST(url, postJson);
                    // This match ignores case, so any casing of success counts; the other checks
                    // apply only when it is absent.
                    if(response.toLowerCase().contains("success"))
                    {
                        handler.post(new ToastRunnable(this, StringResources.getFormattedString(this, R.string.lead_update_success, EntityLabels.getSingular(this, LabelForm.Default))));
                        JSONObject properties = new JSONObject();
                        try
                        {
                            properties.put("Screen", "About tab");
                            properties.put("Date", DateFormatter.formatDate(new Date(), "dd-MM-yyyy"));
                            properties.put("Interaction", "select stage from dropdown");
                        }
                        catch(JSONException e)
                        {
                        }
                    } else
                    if(response.contains("MXUnAuthorizedAccessException"))
                    {
                        // A reply naming the unauthorized-access exception selects the
                        // not-permitted message, and any other reply selects the generic failure.
                        handler.post(new ToastRunnable(this, StringResources.getFormattedString(this, R.string.lead_update_not_permitted, EntityLabels.getSingular(this, LabelForm.Default))));
                    } else
                    {
                        handler.post(new ToastRunnable(this, StringResources.getString(this, R.string.lead_update_failed)));
                    }
                    // The raw reply is logged whatever the outcome.
                    AppLogger.log("Service", (new StringBuilder()).append("Lead.Update:").append(leadId).append(" | ").append(response).toString());
                } else
                if(action == ACTION_PROSPECT_STAGE)
                {
                    RequestPrompt stageField = new RequestPrompt();
                    stageField.setAttribute("ProspectStage");
                    stageField.setValue(intent.getStringExtra("prospectStage"));
                    BulkUpdateRequest updateRequest = new BulkUpdateRequest();
                    updateRequest.setField(stageField);
                    // prospectIds must be present, because a missing list makes toArray throw, and
                    // that exception leaves through the outer catch.
                    ArrayList prospectIds = intent.getStringArrayListExtra("prospectIds");
                    String postJson = intent.getStringExtra("postJson");
                    updateRequest.setProspectIds((String[])prospectIds.toArray(new String[prospectIds.size()]));
                    Gson gson = new Gson();
                    String url;
                    try
                    {
                        // The URL method for this action takes only the Context.
                        Object args[] = {this};
                        url = (String)((Class)IPublicClientApplication.resolveClass(ImageFormat.getBitsPerPixel(0) + 10, (char)View.MeasureSpec.getMode(0), 17 - Gravity.getAbsoluteGravity(0, 0))).getMethod("run", Context.class).invoke(null, args);
                    }
                    catch(Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if(cause != null)
                            throw cause;
                        throw e;
                    }
                    // As in the lead update, the request body is the postJson extra.
                    String response = HttpRequest.POST(url, postJson);
                    // Unlike the lead update branch, this match is case-sensitive.
                    if(response.contains("Success"))
                    {
                        handler.post(new ToastRunnable(this, StringResources.getFormattedString(this, R.string.lead_update_success, EntityLabels.getSingular(this, LabelForm.Default))));
                    } else
                    if(response.contains("MXUnAuthorizedAccessException"))
                    {
                        // The not-permitted message here uses the plural entity label.
                        handler.post(new ToastRunnable(this, StringResources.getFormattedString(this, R.string.leads_update_not_permitted, EntityLabels.getPlural(this, LabelForm.Default))));
                    } else
                    {
                        handler.post(new ToastRunnable(this, StringResources.getString(this, R.string.lead_update_failed)));
                    }
                } else
                if(action == ACTION_TASK_CLICK)
                {
                    // Without a network, the user is told to try again and nothing else happens.
                    if(!NetworkUtils.isNetworkAvailable(this))
                    {
                        String message = getString(R.string.no_network_try_again);
                        handler.post(new ToastRunnable(this, message));
                        return;
                    }
                    String taskId = intent.getStringExtra("userTaskId");
                    // Task details open only when taskNotificationClicked is true; otherwise this
                    // action does nothing more.
                    if(intent.getBooleanExtra("taskNotificationClicked", false))
                    {
                        Intent taskIntent = new Intent(this, TaskDetailsActivityV2.class);
                        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a
                        // non-activity context such as a service.
                        taskIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        taskIntent.putExtra("intent_extra_task_ID", taskId);
                        startActivity(taskIntent);
                    }
                }
            }
        }
        catch(Throwable thrown)
        {
            // onHandleIntent cannot declare the checked throwables rethrown by the reflective
            // blocks, so sneakyThrow passes each one on unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T is erased, so the cast is not checked at run time and the original throwable is thrown
        // as it is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T)thrown;
    }

    /**
     * Inner class posted to the handler to show one short toast; it also holds a reference to the
     * enclosing service.
     */
    public class ToastRunnable
        implements Runnable
    {

        private final Context context;
        String message;

        @Override
        public void run()
        {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }

        public ToastRunnable(Context context, String message)
        {
            this.context = context;
            this.message = message;
        }
    }

}
