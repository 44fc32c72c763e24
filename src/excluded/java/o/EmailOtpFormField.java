/*
 * Email address form field that only validates once the address has been confirmed with a one-time
 * code. Its value, verified flag and attempt count change through setValue and through broadcast
 * intents passed to handleIntent. validate then checks three things: the attempt limit, the
 * attached validator, and OtpVerificationStore, which is keyed by the form extra's key and the
 * current value. toJson and fromJson round-trip the field state, and restoring a verified field
 * re-marks it in the store. prefill broadcasts a cached prospect id to this app's own package.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.brilerel.app.forms.validations.validationResults.UniqueFieldValidationResult;
import com.brilerel.app.forms.viewholder.EmailOTPViewHolder;
import com.brilerel.app.models.forms.FormExtra;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

public class EmailOtpFormField extends FormFieldBase {
   private String value;
   private FormExtra formExtra;
   /**
    * Set by OTP results in handleIntent and by restored JSON; validate recomputes it from the
    * store instead of trusting it.
    */
   private boolean verified;
   /**
    * Attempt count reported by the verification flow; more than 3 blocks validation.
    */
   private int otpAttempts;
   /**
    * validate clears this at the start of each call.
    */
   private boolean disabled;

   public EmailOtpFormField(Context context, String fieldKey) {
      super(context, fieldKey);
      this.disabled = false;
   }

   @Override
   public String getValue() {
      return this.value;
   }

   @Override
   public void setValue(String newValue) {
      // Disallowed values and null are dropped silently, with no view update or change
      // notification.
      if(!this.isValueAllowed(newValue)) {
         return;
      }
      if(newValue == null) {
         return;
      }
      // Only a real change is applied: equal values are ignored, and an empty string does not
      // replace a value that was never set. For example, value null and newValue "" leaves value
      // null and fires no listener.
      if((this.value != null || !newValue.isEmpty()) && !newValue.equals(this.value)) {
         this.value = newValue;
         if(this.getViewHolder() != null) {
            this.getViewHolder().showValue(newValue);
         }

         if(this.getChangeListener() != null) {
            this.getChangeListener().onFieldChanged(this);
         }
      }
   }

   @Override
   public String validate() {
      this.setDisabled(false);
      String error = null;
      this.setValidationResponse((ValidationResponse)null);
      // The attempt limit is checked before the validator; when it is exceeded, the message is
      // returned but not stored through setErrorMessage.
      String limitMessage = this.attemptsExceededMessage();
      if(!TextUtils.isEmpty(limitMessage)) {
         return limitMessage;
      }

      if(this.getValidator() != null) {
         error = this.getValidator().validate(this.value);
      }

      // The store lookup runs only for a non-empty value that passed the validator, and it needs
      // formExtra to be set because its key scopes the lookup. Empty values leave the verified
      // flag untouched.
      if(error == null && !TextUtils.isEmpty(this.getValue())) {
         if(!OtpVerificationStore.getInstance().isVerified(this.getFormExtra().getKey(), this.getValue())) {
            this.setVerified(false);
            error = ResourceStrings.get(this.context, 2131887838);
         } else {
            this.setVerified(true);
         }
      }

      this.setErrorMessage(error);
      if(this.getViewHolder() != null) {
         this.getViewHolder().handleServerMessage(error);
      }

      return error;
   }

   @Override
   public String checkValue() {
      // Runs the validator's check without the attempt limit or the verification lookup, so the
      // verified flag keeps its current state.
      String error = null;
      this.setValidationResponse((ValidationResponse)null);
      if(this.getValidator() != null) {
         error = this.getValidator().check(this.value);
      }

      this.setErrorMessage(error);
      if(this.getViewHolder() != null) {
         this.getViewHolder().handleServerMessage(error);
      }

      return error;
   }

   private String attemptsExceededMessage() {
      String message;
      // The limit is strict: 3 attempts still pass and 4 return the message. The message is also
      // pushed to the view holder on every call.
      if(this.getOtpAttempts() > 3) {
         message = ResourceStrings.get(this.context, 2131887722);
         if(this.getViewHolder() != null) {
            this.getViewHolder().handleServerMessage(message);
         }
      } else {
         message = null;
      }

      return message;
   }

   @Override
   public void setHidden(boolean hidden) {
      // The flag is stored even when visibility is locked, so toJson still reports it.
      this.hidden = hidden;
      if(this.getViewHolder() != null && !this.isVisibilityLocked()) {
         // 8 = View.GONE, 0 = View.VISIBLE
         this.getViewHolder().setVisibility(hidden ? 8 : 0);
      }
   }

   @Override
   public String toJson() {
      JSONObject json = new JSONObject();

      // Failures while filling are swallowed, so the output may hold only the keys put before the
      // failing one.
      try {
         json.put("value", this.getValue());
         json.put("isDisabled", this.isInputDisabled());
         json.put("isHide", this.isHidden());
         json.put("errorMessage", this.getErrorMessage());
         // formExtra is nested as a Gson-produced string, not an object, and fromJson reads it
         // back with getString.
         json.put("formExtra", new Gson().toJson(this.getFormExtra()));
         json.put("isVerified", this.isVerified());
      } catch (Exception e) {
      }

      String result;
      if(!(json instanceof JSONObject)) {
         result = json.toString();
      } else {
         result = JSONObjectInstrumentation.toString(json);
      }

      return result;
   }

   @Override
   public void fromJson(String jsonString) {
      try {
         JSONObject json = new JSONObject(jsonString);
         // The value goes through setValue, so a restore can notify the change listener. optString
         // gives "" when the key is missing.
         this.setValue(json.optString("value"));
         this.setHidden(json.optBoolean("isHide"));
         this.setInputDisabled(json.optBoolean("isDisabled"));
         this.setErrorMessage(json.optString("errorMessage"));
         Gson gson = new Gson();
         // getString throws when formExtra is missing; that skips the verified flag and the store
         // update, and the exception is swallowed below.
         String formExtraJson = json.getString("formExtra");
         Object parsed;
         if(!(gson instanceof Gson)) {
            parsed = gson.fromJson(formExtraJson, FormExtra.class);
         } else {
            parsed = GsonInstrumentation.fromJson(gson, formExtraJson, FormExtra.class);
         }
         this.setFormExtra((FormExtra)parsed);
         this.setVerified(json.optBoolean("isVerified"));
         // Must run after formExtra and verified are restored, because it uses that key and flag
         // to re-mark the value in the store.
         this.verifyIfNeeded();
      } catch (Exception e) {
      }

   }

   private void verifyIfNeeded() {
      try {
         if(this.isVerified()) {
            OtpVerificationStore.getInstance().markVerified(this.getFormExtra().getKey(), this.getValue());
         }
      } catch (Exception e) {
      }

   }

   @Override
   public void handleIntent(Intent intent) {
      String action = intent.getAction();
      if(action == null) {
         return;
      }

      switch(action) {
      case "unique_field_validation_action":
         // The uniqueness message from the server replaces the current error and is shown
         // directly.
         this.setErrorMessage(intent.getStringExtra("validation_message"));
         if(this.getViewHolder() != null) {
            this.getViewHolder().handleServerMessage(this.errorMessage);
         }
         break;
      case "OTPVerified":
         // The attempt count comes from the intent and defaults to 0, so a missing extra resets
         // the limit.
         this.setOtpAttempts(intent.getIntExtra("OTPLimit", 0));
         if(intent.getBooleanExtra("OTPActionData", false)) {
            this.setVerified(true);
            if(this.getViewHolder() != null) {
               ((EmailOTPViewHolder)this.getViewHolder()).onOtpVerified();
            }
         } else {
            this.setVerified(false);
            // On failure, the limit message is shown only once the count exceeds 3.
            if(!TextUtils.isEmpty(this.attemptsExceededMessage()) && this.getViewHolder() != null) {
               ((EmailOTPViewHolder)this.getViewHolder()).showOtpError(this.attemptsExceededMessage());
            }
         }

         // The listener is notified after both success and failure.
         if(this.getChangeListener() != null) {
            this.getChangeListener().onFieldChanged(this);
         }
         break;
      default:
         break;
      }
   }

   public FormExtra getFormExtra() {
      return this.formExtra;
   }

   public void setFormExtra(FormExtra formExtra) {
      this.formExtra = formExtra;
   }

   public boolean isVerified() {
      return this.verified;
   }

   public void setVerified(boolean verified) {
      this.verified = verified;
   }

   public int getOtpAttempts() {
      return this.otpAttempts;
   }

   public void setOtpAttempts(int otpAttempts) {
      this.otpAttempts = otpAttempts;
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
   }

   public void prefill(Context context) {
      // When offline, a short toast is shown and nothing is broadcast.
      if(NetworkUtils.isOffline(context)) {
         Toast.makeText(context, ResourceStrings.get(context, 2131886597), 0).show();
         return;
      }

      // Nothing is sent unless a uniqueness check for this field key left a cached result.
      UniqueFieldValidationResult result = UniqueFieldValidationCache.get(this.getFieldKey());
      if(result == null) {
         return;
      }

      Intent intent = new Intent("prefill_data_action");
      intent.putExtra("prefill_prospect_id", result.getProspectId());
      // setPackage limits delivery to receivers inside this app.
      intent.setPackage(context.getPackageName());
      context.sendBroadcast(intent);
   }

   public boolean isDisabled() {
      return this.disabled;
   }

   public void setDisabled(boolean disabled) {
      this.disabled = disabled;
   }

   @Override
   public void release() {
   }

   @Override
   public int getType() {
      return 27;
   }
}
