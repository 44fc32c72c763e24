package com.brilerel.app.callIntegration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.IncomingCallState;

/**
 * A call's state and number, broadcast to the receiver, tell the app whether a call runs; without
 * the telephone permission the broadcast is ignored.
 */
@RunWith(RobolectricTestRunner.class)
public class CallDetailReceiverTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Before
    public void noCall() {
        IncomingCallState.isCallRunning = false;
        IncomingCallState.phoneNumber = null;
    }

    @Test
    public void aCallRunsFromOffHookUntilIdle() {
        shadowOf(context).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        send("OFFHOOK", "+15550100");
        assertTrue(IncomingCallState.isCallRunning);
        assertEquals("+15550100", IncomingCallState.phoneNumber);

        send("IDLE", null);
        assertFalse(IncomingCallState.isCallRunning);
        assertNull(IncomingCallState.phoneNumber);
    }

    @Test
    public void withoutThePhonePermissionNothingChanges() {
        shadowOf(context).denyPermissions(Manifest.permission.READ_PHONE_STATE);

        send("RINGING", "+15550100");
        assertFalse(IncomingCallState.isCallRunning);
        assertNull(IncomingCallState.phoneNumber);
    }

    private void send(String state, String number) {
        context.sendBroadcast(new Intent(context, CallDetailReceiver.class)
                .putExtra("intent_extra_state", state)
                .putExtra("intent_extra_phone_number", number));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
