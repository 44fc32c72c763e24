/*
 * Handles broadcasts that carry a call state and a phone number as string extras. Only when the
 * context and intent are both non-null and the call permission check passes does it hand them to
 * two notifier objects, the state one first and the number one second. A static INSTANCE holder is
 * created once, when the class loads.
 */
package com.brilerel.app.callIntegration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import o.CallNumberNotifier;
import o.CallStateNotifier;
import o.ConstructorMarker;
import o.PermissionChecker;

/**
 * Receives the state of the telephone and accordingly triggers given logic.
 */
public final class CallDetailReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context != null && intent != null) {
            if (PermissionChecker.hasCallPermission(context)) {
                // Either extra is null when the intent does not carry it, and is passed on as is.
                String state = intent.getStringExtra("intent_extra_state");
                String number = intent.getStringExtra("intent_extra_phone_number");
                new CallStateNotifier().notifyState(context, state);
                new CallNumberNotifier().notifyCall(context, state, number);
            }
        }
    }

    public static final Instance INSTANCE = new Instance(null);

    public static final class Instance {
        private Instance() {
        }

        public Instance(ConstructorMarker constructorMarker) {
            this();
        }
    }
}
