/*
 * Drives a dialog that sends a one-time password for a form field, lets the user enter it,
 * verifies it and reports the outcome. createDialog builds the dialog and restores the request
 * fields from a bundle. Once the view exists, the views are bound and the send request starts
 * behind a progress overlay. The send response supplies the code and field value used later for
 * verification, plus retry limits taken either from the response's additional data or from the
 * fetched OTP configuration. Completing the input posts a verification, and success plays a zoom
 * animation that dismisses the dialog. Every dismissal broadcasts the result with the resend
 * count.
 */
package o;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.PorterDuff;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.brilerel.app.widget.otpview.OtpEditText;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public class OtpDialogFragment implements OnOtpCompletionListener, CustomDialogFragment.DismissCallback, View.OnClickListener {

   private Context context;
   private CustomDialogFragment dialog;
   private ImageView closeButton;
   private OtpEditText otpInput;
   private AppCompatTextView statusText;
   private AppCompatTextView titleText;
   private AppCompatTextView resendButton;
   private AppCompatTextView submitButton;
   private TextView maskedPhoneText;
   private TextView subtitleText;
   private View buttonContainer;
   private LinearLayout countdownLayout;
   private LinearLayout resendLayout;
   private ConstraintLayout errorLayout;
   private AppCompatTextView errorText;
   /**
    * Request fields filled by restoreArguments. All of them are sent with the send request, and
    * fieldContent also fills the status texts.
    */
   private String formId;
   private String schemaName;
   private String fieldDataType;
   private String fieldContent;
   private String lappMessage;
   private OtpVerifiedListener dismissListener;
   private String identifier;
   private String sendOtpLapp;
   private int sendOtpLappEnv;
   private boolean sendOtpViaLapp;
   private boolean bypassResendLimit;
   private boolean phoneMasked;
   private String phoneNumber;
   /**
    * Countdown before resend becomes available. It is cancelled before a new one starts and on
    * dismissal.
    */
   private CountDownTimer timer;
   private int retryCount;
   private int retryInterval;
   private OtpCloseListener dismissCallback;
   /**
    * Retry data parsed from the send response. Null means the limits come from the fetched
    * configuration instead.
    */
   private LappRetryInfo lappError;
   private String validationMessage;
   /**
    * Key under which the verified field content is stored after a successful verification.
    */
   private String sessionGuid;
   private String subtitleOverride;
   /**
    * When true, ENTER_OTP and CUSTOM_FAILURE show subtitleOverride instead of the formatted phone
    * or field text.
    */
   private boolean useSubtitleOverride;
   /**
    * code and responseValue come from a successful send response and are echoed back in the
    * verification body.
    */
   private String code;
   private String responseValue;
   /**
    * Last completed input, reused by the submit button after a failed verification.
    */
   private String enteredOtp;
   /**
    * Number of resends, compared with maxResendCount unless bypassResendLimit is set.
    */
   private int resendCount;
   private boolean verified;
   /**
    * Read from the bundle. Retry limits and the countdown are applied after a send only when this
    * is true.
    */
   private boolean countDownVisible;
   private int maxResendCount;
   /**
    * Resend state requested for CUSTOM_FAILURE. It is still subject to the resend limit check.
    */
   private boolean resendEnabled;
   private final String successStatus;
   private final long minDelayMillis;
   /**
    * Countdown length. It defaults to 30000 and is replaced by a retry interval in seconds times
    * 1000.
    */
   private long retryIntervalMillis;


   /**
    * Call order matters here. The view callback runs bindViews before it shows the overlay and
    * sends, and restoreArguments fills the request fields that bindViews and sendOtp read.
    */
   public CustomDialogFragment createDialog(Context context, DialogHost host, Bundle savedInstanceState) {
      this.context = context;
      (this.dialog = (CustomDialogFragment)CustomDialogFragment.builder(host).setOnViewCreatedListener(new CustomDialogFragment.OnViewCreatedListener() {
         @Override
         public void onViewCreated(View view) {
            OtpDialogFragment.this.bindViews(view);
            OtpDialogFragment fragment = OtpDialogFragment.this;
            // Showing the overlay also hides and disables resend while the send request is in
            // flight.
            fragment.showError(true, ResourceHelper.getString(fragment.context, 2131888106));
            OtpDialogFragment.this.sendOtp();
         }
      }).setLayout(2131558896).setDimAmount(0.5F).setTag("OTPDialogFragment").setExpanded(false).build()).setCancelable(true);
      // Routes dismissals to onDismissed, which broadcasts the result.
      this.dialog.setDismissCallback(this);
      this.restoreArguments(savedInstanceState);
      return this.dialog;
   }

   /**
    * Binds every view the dialog uses. The other methods touch these fields directly, so they need
    * this to have run first.
    */
   private void bindViews(View view) {
      this.statusText = (AppCompatTextView)view.findViewById(2131363995);
      this.titleText = (AppCompatTextView)view.findViewById(2131362907);
      this.otpInput = (OtpEditText)view.findViewById(2131363991);
      this.resendButton = (AppCompatTextView)view.findViewById(2131364280);
      this.submitButton = (AppCompatTextView)view.findViewById(2131365184);
      this.buttonContainer = view.findViewById(2131364547);
      this.countdownLayout = (LinearLayout)view.findViewById(2131363996);
      this.resendLayout = (LinearLayout)view.findViewById(2131363992);
      this.errorLayout = (ConstraintLayout)view.findViewById(2131364149);
      ProgressBar progressBar = (ProgressBar)view.findViewById(2131364146);
      this.errorText = (AppCompatTextView)view.findViewById(2131364150);
      this.maskedPhoneText = (TextView)view.findViewById(2131365274);
      this.subtitleText = (TextView)view.findViewById(2131365254);
      this.closeButton = (ImageView)view.findViewById(2131362458);
      // Tints the overlay's progress spinner.
      progressBar.getIndeterminateDrawable().setColorFilter(ColorHelper.getColor(this.context, 2131099737), PorterDuff.Mode.SRC_IN);
      this.otpInput.setOtpCompletionListener(this);
      this.otpInput.requestFocus();
      if(this.dialog.getDialog() != null && this.dialog.getDialog().getWindow() != null) {
         // Mode 5 keeps the soft keyboard visible so the code can be typed straight away.
         this.dialog.getDialog().getWindow().setSoftInputMode(5);
      }

      this.resendButton.setOnClickListener(this);
      this.submitButton.setOnClickListener(this);
      this.setupCloseButton();
      // Sets the initial texts; fieldContent has normally been filled from the bundle by now.
      this.updateState(State.ENTER_OTP, this.fieldContent);
   }

   /**
    * The close listener is told before the dialog dismisses, so it runs ahead of onDismissed and
    * its broadcast.
    */
   private void setupCloseButton() {
      this.closeButton.setOnClickListener(new SafeClickListener() {
         @Override
         public void onSafeClick(View v) {
            if(OtpDialogFragment.this.dismissCallback != null) {
               OtpDialogFragment.this.dismissCallback.onClose();
            }

            OtpDialogFragment.this.dialog.dismiss();
         }
      });
   }

   private void setMaskedPhoneVisible(boolean isVisible) {
      if(isVisible) {
         this.maskedPhoneText.setVisibility(0);
      } else {
         this.maskedPhoneText.setVisibility(8);
      }

   }

   private void setSubtitleVisible(boolean isVisible) {
      if(isVisible) {
         this.subtitleText.setVisibility(0);
      } else {
         this.subtitleText.setVisibility(8);
      }

   }

   /**
    * Wraps the text in parentheses; the countdown writes the remaining time through here.
    */
   private void setMaskedPhone(String phone) {
      this.maskedPhoneText.setText("(" + phone + ")");
   }

   private void setSubtitle(String subtitle) {
      // Receives the resend progress, for example 1/3.
      this.subtitleText.setText(ResourceHelper.formatString(this.context, 2131886367, subtitle));
   }

   private String getSubtitleOverride() {
      return this.subtitleOverride;
   }

   private void setSubtitleOverride(String value) {
      this.subtitleOverride = value;
   }

   @Override
   public void onClick(View v) {
      int id = v.getId();
      // The ids match the resend and submit buttons bound in bindViews; any other id is ignored.
      if(id != 2131364280) {
         if(id == 2131365184) {
            this.onVerifyClick();
         }
      } else {
         this.onResendClick();
      }
   }

   /**
    * Clears the input and counts the resend before sending, so the limit check in sendOtp already
    * sees the new count. With a limit of 3, the third resend brings the count to 3 and disables
    * the button. When offline, only a toast appears and the count is unchanged.
    */
   private void onResendClick() {
      if(!CommonUtils.isNetworkUnavailable(this.context)) {
         this.clearOtpInput();
         this.setResendCount(this.getResendCount() + 1);
         this.showError(true, ResourceHelper.getString(this.context, 2131887970));
         this.sendOtp();
      } else {
         this.showErrorToast();
      }
   }

   /**
    * Failures while clearing the text are ignored.
    */
   private void clearOtpInput() {
      try {
         this.otpInput.getText().clear();
      } catch (Exception e) {
      }

   }

   /**
    * Only reachable through the submit button shown in FAILURE. It does nothing when no code has
    * been entered yet.
    */
   private void onVerifyClick() {
      if(!CommonUtils.isNetworkUnavailable(this.context)) {
         if(!TextUtils.isEmpty(this.enteredOtp)) {
            this.verifyOtp(this.enteredOtp);
         }
      } else {
         this.showErrorToast();
      }

   }

   private void showErrorToast() {
      Toast.makeText(this.context, ResourceHelper.getString(this.context, 2131886490), 1).show();
   }

   /**
    * A null bundle leaves every request field null. sendOtp reads formId once the resend limit is
    * reached, so callers need to pass form_id.
    */
   private void restoreArguments(Bundle savedInstanceState) {
      if(savedInstanceState != null) {
         this.formId = savedInstanceState.getString("form_id");
         this.schemaName = savedInstanceState.getString("schema_name");
         this.fieldDataType = savedInstanceState.getString("field_data_type");
         this.fieldContent = savedInstanceState.getString("field_content");
         this.sessionGuid = savedInstanceState.getString("session_GUID");
         this.identifier = savedInstanceState.getString("identifier");
         this.sendOtpViaLapp = savedInstanceState.getBoolean("send_otp_via_lapp", false);
         this.sendOtpLapp = savedInstanceState.getString("send_otp_lapp");
         this.sendOtpLappEnv = savedInstanceState.getInt("send_otp_lapp_env");
         this.bypassResendLimit = savedInstanceState.getBoolean("isByPassResendLimit", false);
         this.countDownVisible = savedInstanceState.getBoolean("is_count_down_view_visible", false);
         this.phoneNumber = savedInstanceState.getString("phone_number");
         this.phoneMasked = savedInstanceState.getBoolean("is_phone_masked", false);
      }

   }

   /**
    * Posts the send request asynchronously, and its result goes to handleSendOtpResponse. The
    * resend limit check below runs right after the request is dispatched, before any response
    * arrives.
    */
   private void sendOtp() {
      try {
         if(!CommonUtils.isNetworkUnavailable(this.context)) {
            String json = this.buildSendOtpJson();
            Context context = this.context;
            String url;
            // The request URL is resolved through a reflective lookup
            try {
               Object[] args = {context};
               int seed = KeyEvent.keyCodeFromString("") + 9;
               float minVolume = AudioTrack.getMinVolume();
               url = (String)((Class<?>)ClassResolver.resolve(seed,
                     (char)(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                     65 - AndroidCharacter.getMirror('0')))
                     .getMethod("MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection$2",
                     Context.class).invoke(null, args);
            } catch (Throwable e) {
               // Unwraps the reflective call's exception so its real cause is rethrown.
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            ActivityLogger.log(this.context, "requestOTP started ", "OTPDialogFragment");
            this.executeRequest(url, json, new RequestCallback() {
               @Override
               public void onResult(String result) {
                  // An empty result counts as failure: the overlay is hidden and the generic
                  // failure text is shown.
                  if(!TextUtils.isEmpty(result)) {
                     OtpDialogFragment.this.handleSendOtpResponse(result);
                  } else {
                     OtpDialogFragment.this.showError(false, "");
                     OtpDialogFragment.this.useSubtitleOverride = false;
                     OtpDialogFragment.this.updateState(State.CUSTOM_FAILURE, OtpDialogFragment.this.fieldContent);
                     ActivityLogger.log(OtpDialogFragment.this.context, "requestOTP Result is empty", "OTPDialogFragment");
                  }
               }
            });
            // While bypassResendLimit is unset, reaching maxResendCount disables resend. The toast
            // is skipped for the ActivityAudioRecording form.
            if(this.getResendCount() >= this.maxResendCount && !this.bypassResendLimit) {
               this.setResendEnabled(false);
               ActivityLogger.log(this.context, "requestOTP MAX_OTP_RESEND_COUNTER ", "OTPDialogFragment");
               if(!this.formId.equalsIgnoreCase("ActivityAudioRecording")) {
                  Toast.makeText(this.context, ResourceHelper.getString(this.context, 2131887722), 1).show();
               }
            }
         } else {
            // When offline, the overlay is hidden and the FAILURE state shows the submit button.
            this.showError(false, "");
            this.updateState(State.FAILURE, this.fieldContent);
            ActivityLogger.log(this.context, "requestOTP no internet ", "OTPDialogFragment");
            Toast.makeText(this.context, ResourceHelper.getString(this.context, 2131886490), 1).show();
         }
      } catch (Throwable t) {
         // Checked exceptions from the reflective call escape unchecked.
         throw sneakyThrow(t);
      }
   }

   /**
    * Returns the ExceptionMessage only for that exception type. It gives an empty string for any
    * other type and null when result is not JSON, and the caller treats both empty and null as no
    * message.
    */
   private String extractExceptionMessage(String result) {
      try {
         JSONObject json = new JSONObject(result);
         return json.optString("ExceptionType").equalsIgnoreCase("MXFormTransactionAuthorizationException")
               ? json.optString("ExceptionMessage") : "";
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * On Success, stores the values needed for verification and moves on to retry handling.
    * Otherwise the overlay is hidden, and the failure state depends on whether the server named an
    * authorization exception.
    */
   private void handleSendOtpResponse(String result) {
      try {
         Gson gson = new Gson();
         Object parsed;
         if(!(gson instanceof Gson)) {
            parsed = gson.fromJson(result, SendOtpResponse.class);
         } else {
            parsed = GsonInstrumentation.fromJson(gson, result, SendOtpResponse.class);
         }
         SendOtpResponse response = (SendOtpResponse)parsed;
         // A null status throws here and ends in the catch below, which hides the overlay and
         // shows the generic failure text.
         if(response.getStatus().equals("Success")) {
            // Echoed back in verifyOtp together with responseValue.
            this.code = response.getCode();
            this.responseValue = response.getFieldContent();
            // The server message becomes the default status override. handleLappResponse may
            // replace it with the lapp display message.
            this.setSubtitleOverride(this.validationMessage = response.getMessage());
            this.lappError = this.parseLappError(response.getAdditionalData());
            this.handleLappResponse();
         } else {
            this.showError(false, "");
            this.useSubtitleOverride = false;
            String message = this.extractExceptionMessage(result);
            if(!TextUtils.isEmpty(message)) {
               // An authorization exception locks the flow: input and resend are disabled, and its
               // message replaces the status text.
               this.useSubtitleOverride = true;
               this.resendEnabled = false;
               this.setOtpInputEnabled(false);
               this.setSubtitleOverride(message);
            } else {
               // Any other failure leaves input and resend usable so the user can request again.
               this.setOtpInputEnabled(true);
               this.useSubtitleOverride = false;
               this.resendEnabled = true;
            }
            this.updateState(State.CUSTOM_FAILURE, this.fieldContent);
            ActivityLogger.log(this.context, "requestOTP Result status is not SUCCESS " + result, "OTPDialogFragment");
         }
      } catch (Exception e) {
         AppLog.error("Exception in parsing response " + Log.getStackTraceString(e), "OTPDialogFragment");
         this.showError(false, "");
         this.useSubtitleOverride = false;
         this.updateState(State.CUSTOM_FAILURE, this.fieldContent);
      }
   }

   /**
    * The overlay stays up until one of the two branches hides it. With lapp retry data, a negative
    * count or interval keeps the current value. For example, RemainingRetryCount 2 and
    * RetryTimeInterval 45 give maxResendCount 2 and a 45000 ms countdown, and the subtitle reads
    * 1/2 after one resend.
    */
   private void handleLappResponse() {
      if(this.lappError != null) {
         this.showError(false, "");
         this.useSubtitleOverride = true;
         this.lappMessage = this.lappError.getDisplayMessage();
         this.retryCount = this.lappError.getRemainingRetryCount();
         this.retryInterval = this.lappError.getRetryTimeInterval();
         // An empty display message keeps the earlier override, which is the send response's
         // message.
         if(!TextUtils.isEmpty(this.lappMessage)) {
            this.setSubtitleOverride(this.lappMessage);
         }
         if(this.countDownVisible) {
            if(this.retryCount >= 0) {
               AppLog.info("Retry Count from lapp is " + this.retryCount, "OTPDialogFragment");
               this.maxResendCount = this.retryCount;
            }
            if(this.retryInterval >= 0) {
               AppLog.info("Retry Interval from lapp is " + this.retryInterval, "OTPDialogFragment");
               this.retryIntervalMillis = this.retryInterval * 1000L;
            }
            this.updateState(State.ENTER_OTP, this.fieldContent);
            this.setSubtitle(this.getResendCount() + "/" + this.maxResendCount);
            this.setMaskedPhoneVisible(true);
            this.setSubtitleVisible(false);
            this.cancelCountdown();
            // true lets the subtitle reappear when the countdown ends.
            this.startCountdown(true);
         }
      } else {
         // Without lapp data, the limit is lifted while the configuration loads and restored in
         // onOtpConfigFetched.
         this.bypassResendLimit = true;
         this.fetchOtpConfig();
      }
   }

   private void fetchOtpConfig() {
      new OtpConfigLoader().load(this.context, info -> onOtpConfigFetched(info));
   }

   /**
    * Reads the value without a null check, so the loader must deliver a result that holds a
    * configuration. The retry count is applied as is, even 0, which with bypassResendLimit false
    * keeps resend disabled from the start. The interval is applied only when positive, so 0 keeps
    * the current countdown length.
    */
   private void onOtpConfigFetched(FetchResult<OtpConfig> info) {
      this.showError(false, "");
      int retryCount = info.getValue().getRetryCount();
      int interval = info.getValue().getRetryInterval();
      this.bypassResendLimit = false;
      if(this.countDownVisible) {
         AppLog.info("Retry Count from TenantSetting is " + retryCount, "OTPDialogFragment");
         this.maxResendCount = retryCount;
         if(interval > 0) {
            AppLog.info("Retry Interval from TenantSetting is " + interval, "OTPDialogFragment");
            this.retryIntervalMillis = interval * 1000L;
         }

         this.updateState(State.ENTER_OTP, this.fieldContent);
         this.setSubtitle(this.getResendCount() + "/" + this.maxResendCount);
         this.setMaskedPhoneVisible(true);
         this.setSubtitleVisible(false);
         this.cancelCountdown();
         // false keeps the subtitle hidden after the countdown ends.
         this.startCountdown(false);
      }

   }

   /**
    * The lapp data is nested JSON: its Message field is itself a JSON string, parsed only when it
    * mentions all three retry keys. Empty input, a missing message, other content or any parse
    * exception yields null, which sends handleLappResponse to the configuration fetch.
    */
   private LappRetryInfo parseLappError(String data) {
      try {
         if(TextUtils.isEmpty(data)) {
            return null;
         }
         AppLog.info("Additional data from lapp is " + data, "OTPDialogFragment");
         LappAdditionalData additionalData = (new JsonMapper()).fromJson(data, LappAdditionalData.class);
         if(additionalData == null) {
            return null;
         }
         String message = additionalData.getMessage();
         if(TextUtils.isEmpty(message)) {
            return null;
         }
         if(message.contains("RemainingRetryCount") && message.contains("RetryTimeInterval") && message.contains("DisplayMessage")) {
            return (new JsonMapper()).fromJson(message, LappRetryInfo.class);
         }
         return null;
      } catch (Exception e) {
         AppLog.error("Exception in getLappMessage " + Log.getStackTraceString(e), "OTPDialogFragment");
         return null;
      }
   }

   /**
    * Only the bundle's request fields go into the body; sessionGuid and identifier stay local.
    */
   private String buildSendOtpJson() {
      JsonBuilder builder = new JsonBuilder();
      builder.putString("FormId", this.formId);
      builder.putString("SchemaName", this.schemaName);
      builder.putString("FieldDataType", this.fieldDataType);
      builder.putString("FieldContent", this.fieldContent);
      builder.putBoolean("IsSendOTPViaLapp", Boolean.valueOf(this.sendOtpViaLapp));
      builder.putString("SendOTPLapp", this.sendOtpLapp);
      builder.putInt("SendOTPLappEnv", Integer.valueOf(this.sendOtpLappEnv));
      return builder.toString();
   }

   /**
    * Runs the post on the shared thread pool executor, so the request does not block the caller.
    */
   private void executeRequest(String url, String jsonData, RequestCallback callback) {
      PostRequestTask task = new PostRequestTask(url, jsonData, callback);
      Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
      Void[] params = new Void[0];
      if(!(task instanceof AsyncTask)) {
         task.executeOnExecutor(executor, params);
      } else {
         AsyncTaskInstrumentation.executeOnExecutor((AsyncTask)task, executor, params);
      }
   }

   /**
    * JSONObject.quote escapes each value, and String.valueOf turns a missing code or field value
    * into the text null, so the body still parses, e.g. "Code": "null". The overlay appears only
    * after the URL resolves.
    */
   private void verifyOtp(String otpValue) {
      try {
         if(!CommonUtils.isNetworkUnavailable(this.context)) {
            String json = "{\"Otp\": " + JSONObject.quote(String.valueOf(otpValue))
                  + ", \"FieldContent\": " + JSONObject.quote(String.valueOf(this.responseValue))
                  + ", \"Code\": " + JSONObject.quote(String.valueOf(this.code)) + " } ";
            Context context = this.context;
            String url;
            // The request URL is resolved through a reflective lookup
            try {
               Object[] args = {context};
               url = (String)((Class<?>)ClassResolver.resolve(8
                     - ImageFormat.getBitsPerPixel(0), (char)View.MeasureSpec.makeMeasureSpec(0, 0),
                     (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17))
                     .getMethod("toString", Context.class).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
            this.showError(true, ResourceHelper.getString(this.context, 2131888605));
            ActivityLogger.log(this.context, "verifyOTP started ", "OTPDialogFragment");
            this.executeRequest(url, json, new RequestCallback() {
               @Override
               public void onResult(String result) {
                  OtpDialogFragment.this.showError(false, "");
                  if(!TextUtils.isEmpty(result)) {
                     // Only the exact string true counts as verified; any other non-empty result
                     // is treated as a wrong code.
                     if(result.equals("true")) {
                        // Records the verified field under the session key before notifying the
                        // listener.
                        VerifiedFieldStore.getInstance().put(OtpDialogFragment.this.sessionGuid,
                              OtpDialogFragment.this.fieldContent);
                        OtpDialogFragment.this.setVerified(true);
                        // Shows the countdown layout, whose animation ends by dismissing the
                        // dialog.
                        OtpDialogFragment.this.setCountdownVisible(true);
                        ActivityLogger.log(OtpDialogFragment.this.context, "verifyOTP otp verified ", "OTPDialogFragment");
                     } else {
                        OtpDialogFragment.this.updateState(State.WRONG_OTP, OtpDialogFragment.this.fieldContent);
                        // Restores the resend layout so the user can request a new code.
                        OtpDialogFragment.this.setCountdownVisible(false);
                        ActivityLogger.log(OtpDialogFragment.this.context, "verifyOTP WRONG_OTP entered ", "OTPDialogFragment");
                     }
                  } else {
                     ActivityLogger.log(OtpDialogFragment.this.context, "verifyOTP Result is empty ", "OTPDialogFragment");
                     OtpDialogFragment.this.updateState(State.FAILURE, OtpDialogFragment.this.fieldContent);
                     OtpDialogFragment.this.setCountdownVisible(false);
                  }
               }
            });
         } else {
            // Offline verification leaves the input enabled and shows the submit button for
            // another try.
            this.updateState(State.FAILURE, this.fieldContent);
            ActivityLogger.log(this.context, "verifyOTP no internet ", "OTPDialogFragment");
            Toast.makeText(this.context, ResourceHelper.getString(this.context, 2131886490), 1).show();
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Sent on every dismissal, whether verified, closed or cancelled, with the current resend count
    * as OTPLimit.
    */
   private void broadcastOtpVerified(boolean verified) {
      Intent intent = new Intent("OTPVerified");
      intent.putExtra("OTPActionData", verified);
      intent.putExtra("OTP_IDENTIFIER_ActionData", this.identifier);
      intent.putExtra("OTPLimit", this.getResendCount());
      this.context.sendBroadcast(intent);
   }

   /**
    * The input is disabled during verification, so the code cannot change while the request runs.
    */
   @Override
   public void onOtpCompleted(String otp) {
      this.updateState(State.VERIFYING_OTP, this.fieldContent);
      this.enteredOtp = otp;
      this.verifyOtp(otp);
   }

   /**
    * The submit button and its container are switched together.
    */
   private void setSubmitVisibility(int visibility) {
      this.submitButton.setVisibility(visibility);
      this.buttonContainer.setVisibility(visibility);
   }

   /**
    * Once the resend count has reached maxResendCount and bypass is off, resend stays disabled
    * whatever is requested. For example, a count of 3 against a limit of 3 ignores enabled=true.
    */
   private void setResendEnabled(boolean enabled) {
      if(this.getResendCount() >= this.maxResendCount && !this.bypassResendLimit) {
         this.resendButton.setEnabled(false);
         this.resendButton.setTextColor(ColorHelper.getColor(this.context, 2131099964));
         return;
      }

      this.resendButton.setEnabled(enabled);
      if(enabled) {
         this.resendButton.setTextColor(ColorHelper.getColor(this.context, 2131099744));
      } else {
         this.resendButton.setTextColor(ColorHelper.getColor(this.context, 2131099964));
      }

   }

   /**
    * Disabled input is drawn at half opacity.
    */
   private void setOtpInputEnabled(boolean enabled) {
      this.otpInput.setEnabled(enabled);
      if(enabled) {
         this.otpInput.setAlpha(1.0F);
      } else {
         this.otpInput.setAlpha(0.5F);
      }

   }

   private int getResendCount() {
      return this.resendCount;
   }

   private void setResendCount(int count) {
      this.resendCount = count;
   }

   private boolean isVerified() {
      return this.verified;
   }

   /**
    * The listener is told true before the field changes, matching the only caller, which passes
    * true.
    */
   private void setVerified(boolean value) {
      OtpVerifiedListener listener = this.dismissListener;
      if(listener != null) {
         listener.onVerified(true);
      }

      this.verified = value;
   }

   /**
    * Each call first resets the status color, so only the failure states leave their own color. In
    * ENTER_OTP and CUSTOM_FAILURE, the fallback text shows phoneNumber when phoneMasked is set and
    * the passed field content otherwise.
    */
   private void updateState(State newState, String fieldContent) {
      this.statusText.setTextColor(this.context.getResources().getColor(2131100028));
      switch(newState) {
      case ENTER_OTP:
         this.setOtpInputEnabled(true);
         this.setResendEnabled(false);
         this.setSubmitVisibility(8);
         if(this.useSubtitleOverride) {
            this.statusText.setText(this.getSubtitleOverride());
         } else {
            this.statusText.setText(ResourceHelper.formatString(this.context, 2131887725,
                  this.phoneMasked ? this.phoneNumber : fieldContent));
         }
         this.titleText.setText(ResourceHelper.getString(this.context, 2131886847));
         break;
      case VERIFYING_OTP:
         this.setOtpInputEnabled(false);
         this.setResendEnabled(false);
         this.setSubmitVisibility(8);
         this.titleText.setText(ResourceHelper.getString(this.context, 2131888602));
         this.statusText.setText(ResourceHelper.getString(this.context, 2131888603));
         break;
      case FAILURE:
         this.setOtpInputEnabled(true);
         // FAILURE is the only state that shows the submit button, which lets the user retry
         // verification with the last entered code.
         this.setResendEnabled(true);
         this.setSubmitVisibility(0);
         this.titleText.setText(ResourceHelper.getString(this.context, 2131886847));
         this.statusText.setText(ResourceHelper.getString(this.context, 2131886490));
         this.statusText.setTextColor(this.context.getResources().getColor(2131100547));
         break;
      case CUSTOM_FAILURE:
         this.setOtpInputEnabled(true);
         // Uses the resend flag chosen in handleSendOtpResponse instead of a fixed value.
         this.setResendEnabled(this.resendEnabled);
         this.setSubmitVisibility(8);
         this.titleText.setText(ResourceHelper.getString(this.context, 2131886847));
         if(this.useSubtitleOverride) {
            this.statusText.setText(this.getSubtitleOverride());
         } else {
            this.statusText.setText(ResourceHelper.formatString(this.context, 2131888499,
                  this.phoneMasked ? this.phoneNumber : fieldContent));
         }
         this.statusText.setTextColor(this.context.getResources().getColor(2131100547));
         break;
      case WRONG_OTP:
         this.setOtpInputEnabled(true);
         this.setResendEnabled(true);
         this.setSubmitVisibility(8);
         this.titleText.setText(ResourceHelper.getString(this.context, 2131886847));
         this.statusText.setText(ResourceHelper.formatString(this.context, 2131887730, fieldContent));
         this.statusText.setTextColor(this.context.getResources().getColor(2131100547));
         break;
      default:
         break;
      }

   }

   /**
    * Cancelling the timer stops its ticks from updating views after dismissal.
    */
   @Override
   public void onDismissed() {
      this.broadcastOtpVerified(this.isVerified());
      KeyboardHelper.hideKeyboard(this.context, this.otpInput);
      this.cancelCountdown();
   }

   /**
    * show=true displays the overlay with its message and disables and hides resend. show=false
    * hides the overlay, re-enables the resend layout and refocuses the input. Either way, resend
    * is still subject to the limit in setResendEnabled.
    */
   private void showError(boolean show, String message) {
      if(show) {
         this.errorLayout.setVisibility(0);
         this.errorText.setText(message);
         this.resendLayout.setEnabled(false);
         this.resendLayout.setAlpha(0.5F);
      } else {
         this.errorLayout.setVisibility(8);
         this.resendLayout.setEnabled(true);
         this.resendLayout.setAlpha(1.0F);
         this.otpInput.requestFocus();
      }

      boolean hidden = !show;
      this.setResendEnabled(hidden);
      this.setResendVisible(hidden);
   }

   private void setResendVisible(boolean visible) {
      if(visible) {
         this.resendButton.setVisibility(0);
      } else {
         this.resendButton.setVisibility(8);
      }

   }

   /**
    * Visible means verification succeeded. The resend layout is hidden and the zoom animation
    * starts, which dismisses the dialog about 2.5 s later (1500 ms in, then 1000 ms out).
    */
   private void setCountdownVisible(boolean visible) {
      if(visible) {
         this.countdownLayout.setVisibility(0);
         this.resendLayout.setVisibility(8);
         this.startFadeIn();
      } else {
         this.countdownLayout.setVisibility(8);
         this.resendLayout.setVisibility(0);
      }

   }

   /**
    * A cancelled zoom-in still proceeds to the zoom-out, so dismissal happens either way.
    */
   private void startFadeIn() {
      ViewAnimationBuilder.with(AnimationType.ZoomInAnimation).duration(1500L).repeat(0).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(new Animator.AnimatorListener() {
         @Override
         public void onAnimationEnd(Animator animation) {
            OtpDialogFragment.this.startFadeOut();
         }

         @Override
         public void onAnimationCancel(Animator animator) {
            OtpDialogFragment.this.startFadeOut();
         }

         @Override
         public void onAnimationRepeat(Animator animator) {
         }

         @Override
         public void onAnimationStart(Animator animator) {
         }
      }).playOn(this.countdownLayout);
   }

   /**
    * Counts down retryIntervalMillis in one-second ticks. Each tick keeps resend disabled and
    * writes the remaining whole seconds into the masked phone view, so 75000 ms shows (1 min 15
    * sec). At the end the time is hidden, the subtitle is shown only if showSubtitle is set, and
    * resend is enabled if the limit allows.
    */
   private void startCountdown(boolean showSubtitle) {
      (this.timer = new CountDownTimer(this.retryIntervalMillis, 1000L) {
         @Override
         public void onTick(long millisUntilFinished) {
            OtpDialogFragment.this.setResendEnabled(false);
            String remaining = OtpTimerFormatter.format((int)(millisUntilFinished / 1000L));
            OtpDialogFragment.this.setMaskedPhone(remaining);
         }

         @Override
         public void onFinish() {
            OtpDialogFragment.this.setMaskedPhoneVisible(false);
            OtpDialogFragment.this.setSubtitleVisible(showSubtitle);
            OtpDialogFragment.this.setResendEnabled(true);
         }
      }).start();
   }

   /**
    * timer is null until the first countdown starts.
    */
   private void cancelCountdown() {
      CountDownTimer countDownTimer = this.timer;
      if(countDownTimer != null) {
         countDownTimer.cancel();
      }

   }

   private void startFadeOut() {
      ViewAnimationBuilder.with(AnimationType.ZoomOutAnimation).duration(1000L).repeat(0).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(new Animator.AnimatorListener() {
         @Override
         public void onAnimationEnd(Animator animator) {
            // dismissAllowingStateLoss still dismisses if the host's state has already been saved.
            OtpDialogFragment.this.dialog.dismissAllowingStateLoss();
         }

         @Override
         public void onAnimationCancel(Animator animator) {
            OtpDialogFragment.this.dialog.dismissAllowingStateLoss();
         }

         @Override
         public void onAnimationRepeat(Animator animator) {
         }

         @Override
         public void onAnimationStart(Animator animator) {
         }
      }).playOn(this.countdownLayout);
   }

   public void setDismissListener(OtpVerifiedListener listener) {
      this.dismissListener = listener;
   }

   public void setDismissCallback(OtpCloseListener callback) {
      this.dismissCallback = callback;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * These defaults apply until a send response or the fetched configuration overrides them: a 30
    * s countdown and at most 3 resends.
    */
   public OtpDialogFragment() {
      this.successStatus = "Success";
      this.minDelayMillis = 1000L;
      this.retryIntervalMillis = 30000L;
      this.resendCount = 0;
      this.verified = false;
      this.countDownVisible = false;
      this.useSubtitleOverride = false;
      this.maxResendCount = 3;
      this.resendEnabled = true;
   }

   enum State {
      ENTER_OTP,
      VERIFYING_OTP,
      FAILURE,
      CUSTOM_FAILURE,
      WRONG_OTP
   }
}
