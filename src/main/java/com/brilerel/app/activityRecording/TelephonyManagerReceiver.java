/*
 * Listens for system phone-state-change broadcasts and relays the call state to in-process
 * listeners as a local broadcast with action IntentFilterCallStateChange. It then hands the
 * original intent to ReceiverHelper.processIntent and finishIntent.
 */
package com.brilerel.app.activityRecording;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import o.ErrorLogger;
import o.ReceiverHelper;

public class TelephonyManagerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored, so ReceiverHelper is called only for phone state changes.
        if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
            String phoneStateName = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            sendPhoneState(context, phoneStateName);
            ReceiverHelper.processIntent(intent);
            ReceiverHelper.finishIntent(intent);
        }
    }

    private void sendPhoneState(Context context, String state) {
        try {
            Intent intent = new Intent("IntentFilterCallStateChange");
            intent.putExtra(TelephonyManager.EXTRA_STATE, state);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } catch (Exception ex) {
            ErrorLogger.logError("Exception in sending broadcast: " + ex.getMessage(), "TelephonyManagerReceiver");
        }
    }
}
