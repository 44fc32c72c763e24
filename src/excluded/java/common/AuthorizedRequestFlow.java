/*
 * Runs an authorized API call for a caller and reports the outcome through a ResultSink.
 * onResultReady records the request code, sink and error flag, then runs an action handler built
 * for that request code. A handler error ends the flow; otherwise the returned token is used to
 * run the call. Failed calls are reported directly or, when errors are shown, routed by result
 * code to a retry dialog, a message dialog or a started activity whose result returns through
 * onActivityResult. lastResult keeps the latest call result so a declined activity can still
 * report it.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.brilerel.app.models.LSError;

public class AuthorizedRequestFlow implements ActivityResultListener {

    private final Context context;
    private Activity activity;
    private ActivityResultHandler actionHandler;
    private RequestContext requestContext;
    private int requestCode;
    private boolean showErrors;
    private AuthToken token;
    private ApiResult lastResult;

    private ActivityResultListener.ResultSink sink;
    private Fragment fragment;


    public AuthorizedRequestFlow(Context context) {
        this.context = context;
        this.requestContext = new RequestContext(context);
    }


    public AuthorizedRequestFlow(Activity activity) {
        this.activity = activity;
        this.context = activity;
        this.requestContext = new RequestContext(activity);
    }

    /**
     * The Context constructor runs first, then requestContext is rebuilt from the fragment.
     * activity stays null, so startForResult goes through the fragment.
     */
    public AuthorizedRequestFlow(Fragment fragment) {
        this(fragment.getContext());
        this.fragment = fragment;
        this.requestContext = new RequestContext(fragment);
    }

    @Override
    public void onResultReady(int requestCode, final boolean showErrors,
            final ActivityResultListener.ResultSink resultSink) {
        this.requestCode = requestCode;
        this.sink = resultSink;
        this.showErrors = showErrors;
        // The handler is rebuilt on every call, so a second onResultReady replaces the earlier
        // handler and sink.
        this.actionHandler = new ActionHandlerFactory(requestCode).create(showErrors);
        performAction();
    }

    private void performAction() {
        actionHandler.execute(this.requestContext, apiResult -> {
            if (apiResult.getError() != null) {
                sink.complete(false, apiResult.getError());
            } else {
                token = apiResult.getToken();
                callApi(createApiCall());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The action handler sees each result first. Only results it does not consume are matched
        // against the stored request code.
        if (actionHandler != null && actionHandler.handleActivityResult(requestCode, resultCode, data)) {

            return;
        }
        if (this.requestCode != requestCode) {
            return;
        }
        // Result code 1 runs the call again. Any other code reports the stored last result, or
        // nothing if no call has run yet.
        if (resultCode == 1) {
            callApi(createApiCall());
        } else {
            if (lastResult != null) {
                handleResult(lastResult);
            }
        }
    }

    private void callApi(ApiCall apiCall) {
        lastResult = apiCall.execute(context);
        // Successful results, and all results when errors are not shown, go straight to the sink.
        // Only failures with showErrors set reach the code-specific handling.
        if (lastResult.isSuccess() || !showErrors) {
            handleResult(lastResult);
        } else {
            dispatchResult(lastResult);
        }
    }

    private void dispatchResult(final ApiResult apiResult) {
        switch (apiResult.getCode()) {

          // Code -4: dismissing the dialog reports the failure, while retry runs the call again
          // and then dismisses without reporting.
          case -4:
              ErrorDialog errorDialog = new ErrorDialog();

              errorDialog.setRetryAction(() -> {
                callApi(createApiCall());
                // clear the dismiss listener so dismissing after a retry does not report the failed result
                errorDialog.setOnDismissListener((DialogInterface.OnDismissListener) null);
                errorDialog.dismiss();
              });
              errorDialog.setOnDismissListener(dialogInterface -> {
                apiResult.setSecondary(null);
                handleResult(apiResult);
              });
              errorDialog.show(context);
              break;

          // Code -3: the dialog shows the primary text, with the secondary text as the button
          // label. Pressing the button clears the secondary text and reports the failure.
          case -3:
              new MessageDialog.Builder()
                             .setTitle(ResourceStrings.getString(context, 2131886134))
                             .setMessage(apiResult.getPrimary())
                             .setPositiveLabel(apiResult.getSecondary())
                             .setPositiveAction(dialogInterface -> {
                                 apiResult.setSecondary(null);
                                 handleResult(apiResult);
                             })
                             .show(context);
              break;

          // Code -2: the outcome is deferred until onActivityResult delivers this request code.
          case -2:
              Intent intent = new Intent(context, List.class);
              intent.putExtra("ReceivedStatekey", true);
              intent.putExtra("titleValidations", true);
              startForResult(intent);
              break;

          default:
              handleResult(apiResult);
              break;
        }
    }

    private ApiCall createApiCall() {
        return new ApiCall(ApiCallFactory.create(context, token));
    }

    /**
     * With no sink set, nothing is reported. A failure is reported as an LSError carrying the
     * result's code and message.
     */
    private void handleResult(ApiResult apiResult) {
        if (sink != null) {
            if (apiResult.isSuccess()) {
                sink.complete(true, null);
            } else {
                sink.complete(false, new LSError(apiResult.getCode(), apiResult.getMessage()));
            }
        }
    }

    /**
     * Uses the fragment when one was given, so the result returns to it. Otherwise it uses the
     * activity, which only the Activity constructor sets.
     */
    private void startForResult(Intent intent) {
        if (fragment == null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
