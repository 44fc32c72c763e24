package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioRecordingConfiguration;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.brilerel.app.activityRecording.TelephonyManagerReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

/**
 * The recording service as a client drives it: started with a file path, paused and resumed by a
 * telephone call that the phone-state receiver reports (Robolectric's shadows stand in for the
 * microphone and the telephone).
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingServiceTest {
    private final List<String> events = new ArrayList<>();

    @Test
    public void recordsAndPausesWhileACallIsOffHook() {
        Context context = RuntimeEnvironment.getApplication();
        String path = context.getCacheDir() + "/call.m4a";
        RecordingService service = start(new Intent(context, RecordingService.class).putExtra("audioFilePath", path));

        assertTrue(service.isRecording());
        assertEquals(RecorderState.RECORDING, RecorderController.getInstance().getState());
        assertEquals("start true", events.get(0));
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        phoneState(context, TelephonyManager.EXTRA_STATE_OFFHOOK);
        phoneState(context, TelephonyManager.EXTRA_STATE_IDLE);
        assertEquals(List.of("start true", "pause INCOMING_CALL", "resume INCOMING_CALL"), events);

        // The notification's buttons come back as start commands with an action.
        service.onStartCommand(new Intent("ACTION_PAUSE"), 0, 2);
        assertEquals("pause MANUAL", events.get(3));
    }

    @Test
    public void withoutAFilePathNothingIsRecordedAndTheServiceStops() {
        Context context = RuntimeEnvironment.getApplication();
        RecordingService service = start(new Intent(context, RecordingService.class));

        assertFalse(service.isRecording());
        assertEquals(List.of("start false UNKNOWN_ERROR"), events);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void otherBroadcastsAreNotForwardedAsCallStates() {
        Context context = RuntimeEnvironment.getApplication();
        start(new Intent(context, RecordingService.class).putExtra("audioFilePath", context.getCacheDir() + "/a.m4a"));

        new TelephonyManagerReceiver().onReceive(context, new Intent("android.intent.action.NEW_OUTGOING_CALL")
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_OFFHOOK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("start true"), events);
    }

    @Test
    public void stoppingReleasesTheRecorder() {
        Context context = RuntimeEnvironment.getApplication();
        RecordingService service = start(new Intent(context, RecordingService.class).putExtra("audioFilePath", context.getCacheDir() + "/b.m4a"));

        service.stopRecording();

        assertEquals(RecorderState.RELEASED, RecorderController.getInstance().getState());
    }

    private RecordingService start(Intent intent) {
        ServiceController<RecordingService> controller = Robolectric.buildService(RecordingService.class, intent).create();
        RecordingService service = controller.get();
        ((RecordingService.LocalBinder) service.onBind(intent)).getService().setCallback(new Callback());
        controller.startCommand(0, 1);
        return service;
    }

    /** The broadcast that Android sends when the telephone changes state. */
    private static void phoneState(Context context, String state) {
        context.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private class Callback implements RecordingService.RecordingCallback {
        @Override
        public void onStartResult(boolean success, SummaryHeaderViewHolder_ViewBinding errorCode) {
            events.add("start " + success + (success ? "" : " " + errorCode));
        }

        @Override
        public void onRecordingTick(long elapsedMillis) {
        }

        @Override
        public void onProgressUpdate(TimeRange update) {
        }

        @Override
        public void onStop() {
            events.add("stop");
        }

        @Override
        public void onSilenced(AudioRecordingConfiguration audioRecordingConfiguration) {
        }

        @Override
        public void onPause(SummaryItemViewHolder reason) {
            events.add("pause " + reason);
        }

        @Override
        public void onResume(SummaryItemViewHolder reason) {
            events.add("resume " + reason);
        }

        @Override
        public void onMaxFileSizeReached() {
        }
    }
}
