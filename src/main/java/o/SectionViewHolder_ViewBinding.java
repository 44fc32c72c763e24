/*
 * Runs a custom action. startAction saves the action's details in fields, shows a progress dialog
 * and asks LocationHelper for the current location. The location callback adds latitude and
 * longitude query parameters to the saved url (blank when none is found) and calls executeAction.
 * executeAction shows a toast when offline, opens a NoteViewHolder_ViewBinding page for any
 * actionType other than "CallAPI", or else sends a GET or POST on a background thread. It then
 * goes back to the UI thread to dismiss the progress dialog and show the outcome in a message
 * dialog. The fields are replaced on each startAction, so one instance handles one action at a
 * time.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import com.brilerel.app.R;
import com.brilerel.app.helpers.HttpRequest;
import com.brilerel.app.models.location.LSLocationResults;
import com.brilerel.app.models.location.LatLong;

import org.json.JSONException;
import org.json.JSONObject;

import common.NetworkUtils;
import common.StringResources;

public class SectionViewHolder_ViewBinding {
    /**
     * Created in startAction and dismissed on each path of executeAction; a dismiss that throws is
     * swallowed.
     */
    private ProgressDialog progressDialog;
    /**
     * Changed by the location callback, which adds the coordinates before the request is made.
     */
    private String url;
    private String method;
    private String postBody;
    private String actionName;
    private String actionType;
    /**
     * Must be an Activity, because executeAction casts it to run code on the UI thread.
     */
    private Context context;

    // Appends the obtained location (or empty values) to the request URL and then runs the action
    private LocationHelper.LocationCallback locationCallback = new LocationHelper.LocationCallback() {
        @Override
        public void onLocationResult(LSLocationResults locationResults) {
            try {
                if (locationResults != null && locationResults.isLocationObtained()) {
                    LatLong latLong = locationResults.getLatLong();
                    AppLogger.log("onSilentCurrentLocationObtained, latitude is " + latLong.latitude + " longitude is " + latLong.longitude, "CustomAction");

                    // For example, a url ending in "?id=7" with latitude 12.5 and longitude 77.1
                    // becomes "?id=7&latitude=12.5&longitude=77.1", and a url with no "?" gets
                    // "?latitude=12.5&longitude=77.1".
                    if (url.contains("?"))
                        url = url + "&latitude=" + latLong.latitude + "&longitude=" + latLong.longitude;
                    else
                        url = url + "?latitude=" + latLong.latitude + "&longitude=" + latLong.longitude;

                    executeAction(context, actionName, actionType, method, url, postBody);
                } else {
                    AppLogger.log("onSilentCurrentLocationObtainFailed", "CustomAction");

                    // Without a location both keys are still added, each with a single space as
                    // its value, and the action still runs.
                    if (url.contains("?"))
                        url = url + "&latitude= &longitude= ";
                    else
                        url = url + "?latitude= &longitude= ";

                    executeAction(context, actionName, actionType, method, url, postBody);
                }
            } catch (Exception ex) {
            }
        }
    };

    /**
     * Builds the OK label from the app-wide context but the button colour from the passed context;
     * any exception is swallowed, so no dialog appears if showing fails.
     */
    private static void showMessageDialog(Context context, String message) {
        try {
            DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == AlertDialog.BUTTON_POSITIVE) {
                        AppLogger.log("dismissing dialog", "CustomAction");
                        dialog.dismiss();;
                    }
                }
            };

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setCancelable(true);

            AlertDialog alertDialog = alertDialogBuilder
                    .setMessage(message)
                    .setPositiveButton(StringResources.getString(AppContextHolder.getContext(), R.string.txt_defaultactions_info_ok), okListener)
                    .show();
            // The button only exists after show(), so it is styled after the dialog is shown.
            Button okButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            okButton.setTypeface(Typeface.create("sans-serif-bold", Typeface.NORMAL));
            okButton.setTextColor(context.getResources().getColor(R.color.theme_magic_blue));

        } catch (Exception ex) {
        }
    }

    /**
     * Stores every argument before starting location, because the callback reads them from the
     * fields, not from parameters.
     */
    public void startAction(Context context, String actionName, String actionType, String method, String urlToRequest, String postData) {
        this.url = urlToRequest;
        this.actionName = actionName;
        this.actionType = actionType;
        this.method = method;
        this.postBody = postData;
        this.context = context;

        AppLogger.log("actionName is " + actionName + " method is " + method, "CustomAction");

        LocationHelper locationHelper = new LocationHelper(context, locationCallback);
        locationHelper.setPriority(5);

        progressDialog = new ProgressDialog(context);
        // The message is the action name followed by the loading text.
        progressDialog.setMessage(actionName +" "+StringResources.getString(context, R.string.LoadingMessage));
        try {
            // A failure to show the dialog is ignored and the action still goes on.
            progressDialog.show();
        } catch (Exception ex) {
        }
        // Started last so that the fields and the progress dialog are set before the callback can
        // run.
        locationHelper.start();
    }

    public void executeAction(final Context context, final String actionName, final String actionType, final String method, final String urlToRequest, final String postData) {
        // When offline, no request is made: a toast is posted to the UI thread and the progress
        // dialog is closed.
        if (!NetworkUtils.isOnline(context)) {
            //show network error toast, return
            ((Activity)context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppLogger.log("user is offline", "CustomAction");
                    Toast.makeText(context, R.string.no_internet_error_tit, Toast.LENGTH_SHORT).show();
                }
            });
            //dismiss progress dialog if it exists
            try {
                if (progressDialog != null && (progressDialog.isShowing()))
                    progressDialog.dismiss();
            } catch (Exception ex) {
            }
            return;
        }

        // A null actionType is treated like "CallAPI"; any other value opens the page with the
        // title and url instead of calling it.
        if (actionType != null && !actionType.equals("CallAPI")) {
            Intent intent = new Intent(context, NoteViewHolder_ViewBinding.class);
            intent.putExtra("title", actionName);
            intent.putExtra("url", urlToRequest);
            //dismiss progress dialog if it exists
            try {
                if (progressDialog != null && (progressDialog.isShowing()))
                    progressDialog.dismiss();
            } catch (Exception ex) {
            }
            // The progress dialog is closed before the page opens, so it does not stay over the
            // new screen.
            context.startActivity(intent);
        }
        else {
            new Thread() {
                @Override
                public void run() {
                    String response;
                    // A null method is sent as GET; any value other than "GET", such as "PUT", is
                    // sent as a POST with postData.
                    if (method == null || method.equals("GET")) {
                        response = HttpRequest.GET(urlToRequest);
                    } else {
                        response = HttpRequest.POST(urlToRequest, postData);
                    }
                    AppLogger.log("response is: " + response, "CustomAction");

                    JSONObject jsonResponse = null;

                    try {
                        // A response that is not valid JSON leaves jsonResponse null, which later
                        // gives the generic "completed" message.
                        jsonResponse = new JSONObject(response);
                    } catch (JSONException ex) {
                        AppLogger.log("exception occurred while parsing json: " + Log.getStackTraceString(ex), "CustomAction");
                    }

                    // Final copies so the UI-thread Runnable can read the results.
                    final String responseReadOnServerResponse = response;
                    final JSONObject jsonResponseReadOnServerResponse = jsonResponse;

                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //dismiss progress dialog if it exists
                            try {
                                if (progressDialog != null && (progressDialog.isShowing()))
                                    progressDialog.dismiss();
                            } catch (Exception ex) {
                            }
                            //set message
                            String status = "", message = "";

                            // An empty response shows its own message, and the server message
                            // stays empty.
                            if (responseReadOnServerResponse.isEmpty()) {
                                status = StringResources.getString(context, R.string.txt_defaultaction_message_empty_response);
                            } else {
                                //parse response, get status
                                if (jsonResponseReadOnServerResponse != null) {
                                    try {
                                        // If "Status" is missing, the exception leaves status
                                        // empty, which maps to "completed"; if only "Message" is
                                        // missing, the status read is kept and the message stays
                                        // empty.
                                        status = jsonResponseReadOnServerResponse.getString("Status");
                                        message = jsonResponseReadOnServerResponse.getString("Message");

                                    } catch(JSONException ex) {
                                        AppLogger.log("exception occurred while getting status/message, "+Log.getStackTraceString(ex), "CustomAction");
                                    }

                                    // Matching ignores case: "Success" maps to the success text,
                                    // "Failure" or "Error" to the failure text, and anything else
                                    // to "completed".
                                    if (status.equalsIgnoreCase("Success")) {
                                        status = StringResources.getString(AppContextHolder.getContext(), R.string.txt_defaultaction_message_success);
                                    } else if (status.equalsIgnoreCase("Failure") || status.equalsIgnoreCase("Error")) {
                                        status = StringResources.getString(AppContextHolder.getContext(), R.string.txt_defaultaction_message_failure);
                                    } else {
                                        status = StringResources.getString(AppContextHolder.getContext(), R.string.txt_defaultaction_message_completed);
                                    }
                                } else {
                                    status = StringResources.getString(AppContextHolder.getContext(), R.string.txt_defaultaction_message_completed);
                                }
                            }

                            // For example, action Approve with a success status and server message
                            // "Done" gives "\"Approve\" <success text>. Done".
                            String finalMessage = "\"" + actionName + "\"" + " " + status + ". " + message;
                            //show dialog
                            showMessageDialog(context, finalMessage);
                        }
                    });
                }
            }.start();
        }
    }
}
