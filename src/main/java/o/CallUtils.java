/*
 * Starts phone calls through the system dialer, optionally behind a confirmation dialog, and
 * records off-hook state from telephony broadcast intents in two static flags.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.brilerel.app.R;

import app.ResultCallback;

public class CallUtils
{
 public static boolean wasOffHook;
 public static boolean isOffHook;

 public static void dialNumber (final Context context, final int pickerEnabled, final String phoneNumberText, final String extractedPhoneNumber)
 {
  final String phone = nonEmptyOr(phoneNumberText, extractedPhoneNumber);
  handleCall(context, pickerEnabled, phone, null);
 }

 /**
  * A pickerEnabled of 0 opens the dialer at once and reports true; any other value shows the
  * confirmation dialog instead.
  */
 public static void handleCall (final Context context, final int pickerEnabled, final String phone, final ResultCallback<Boolean> callback)
 {
  if (pickerEnabled == 0)
  {
   dial(context, phone);
   if (callback != null)
    callback.onResult(true);
  }
  else
  {
   confirmDial(context, phone, callback);
  }
 }

 /**
  * The callback gets true after Call opens the dialer and false on Cancel. Closing the dialog by
  * back or an outside tap calls neither, since the dialog is cancelable and has no cancel
  * listener.
  */
 public static void confirmDial (final Context context, final String phone, final ResultCallback<Boolean> callback)
 {
  final DialogInterface.OnClickListener onClickListener = (dialog, which) ->
  {
   switch (which)
   {
    case DialogInterface.BUTTON_POSITIVE:
    {
     dial(context, phone);
     if (callback != null)
      callback.onResult(true);
     dialog.dismiss();
     break;
    }

    case DialogInterface.BUTTON_NEGATIVE:
    {
     dialog.dismiss();
     if (callback != null)
      callback.onResult(false);
    }
   }

  };

  final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertThemeLight);
  builder.setCancelable(true);
  builder.setTitle(context.getString(R.string.ls_call))
         .setPositiveButton(context.getResources().getString(R.string.btnCallText), onClickListener)
         .setNegativeButton(context.getResources().getString(R.string.btnCancelText), onClickListener)
         .show();
 }

 /**
  * ACTION_DIAL only fills the dialer with the number and places no call. A failing startActivity,
  * such as when no dialer app exists, is logged and swallowed.
  */
 public static void dial (final Context context, final String phone)
 {
  final String phoneUri = "tel:"+ phone;
  final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(phoneUri));
  try
  {
   context.startActivity(intent);
  }
  catch (Exception e)
  {
   AppLogger.log("callPhoneIntent Exception: " + e.getMessage(), "CallUtils");
  }
 }


 /**
  * wasOffHook is set here but never cleared by this class, while isOffHook below returns to false
  * on IDLE.
  */
 public static void onOutgoingState (final Intent intent)
 {
  if (intent == null)
   return;

  final String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
  if (TelephonyManager.EXTRA_STATE_OFFHOOK.equalsIgnoreCase(state))
  {
   wasOffHook = true;
  }
 }

 public static void onPhoneStateChanged (final Intent intent)
 {
  if (intent == null)
   return;
  final String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
  if (TelephonyManager.EXTRA_STATE_OFFHOOK.equalsIgnoreCase(state))
   isOffHook = true;
  else
  if (TelephonyManager.EXTRA_STATE_IDLE.equalsIgnoreCase(state))
   isOffHook = false;
 }

 /**
  * Returns phone1 unless it is null or empty; otherwise returns phone2 trimmed, so phone2 must
  * then be non-null.
  */
 public static String nonEmptyOr(final String phone1, final String phone2)
 {
  return TextUtils.isEmpty(phone1) ? phone2.trim() : phone1;
 }
}
