/*
 * Forwards lifecycle events from a LifecycleOwner to the SurveyManager it wraps. It calls
 * onBackground only on ON_STOP and ignores every other event.
 */
package com.quatevan.androidsdk;

import o.GeneratedAdapter;
import o.Lifecycle;
import o.LifecycleOwner;
import o.MethodCallsLogger;

public class SurveyManager_LifecycleAdapter implements GeneratedAdapter {
    final SurveyManager mReceiver;

    SurveyManager_LifecycleAdapter(SurveyManager surveyManager) {
        this.mReceiver = surveyManager;
    }

    @Override // o.GeneratedAdapter
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean z, MethodCallsLogger methodCallsLogger) {
        boolean z2 = methodCallsLogger != null;
        // When z is true, it returns before the event is even checked.
        if (z) {
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            // With a logger, the logger must approve the call before it runs; with no logger,
            // onBackground runs on every ON_STOP.
            if (!z2 || methodCallsLogger.approveCall("onBackground", 1)) {
                this.mReceiver.onBackground();
            }
        }
    }
}
