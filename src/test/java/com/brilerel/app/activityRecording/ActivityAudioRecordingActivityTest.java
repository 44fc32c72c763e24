package com.brilerel.app.activityRecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import com.brilerel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import o.AlternateRecordingActivity;
import o.RecordingService;

/**
 * The recording notification as RecordingService posts it: its stop button opens the screen that
 * the service's start intent names (this one by default), which stops the recording service; a
 * plain tap on the notification opens the screen and stops nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityAudioRecordingActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private ServiceController<RecordingService> service;

    private Notification recording(Intent start) {
        if (service != null) {
            service.destroy();
        }
        service = Robolectric.buildService(RecordingService.class,
                start.putExtra("audioFilePath", context.getCacheDir() + "/call.m4a")).create().startCommand(0, 1);
        return shadowOf(service.get()).getLastForegroundNotification();
    }

    /** The screen that the notification's stop button opens, started from its intent. */
    private Activity stopButton(Notification notification, Class<? extends Activity> screen) {
        notification.contentView.apply(context, new FrameLayout(context)).findViewById(R.id.recording_stop).performClick();
        Intent stop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), stop.getComponent().getClassName());
        return Robolectric.buildActivity(screen, stop).create().get();
    }

    @Test
    public void stopButtonOpensTheNamedScreenWhichStopsTheRecordingService() {
        Notification notification = recording(new Intent(context, RecordingService.class));
        Activity screen = stopButton(notification, ActivityAudioRecordingActivity.class);
        assertEquals(RecordingService.class.getName(), shadowOf(screen).getNextStoppedService().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        ActivityAudioRecordingActivity opened = Robolectric.buildActivity(ActivityAudioRecordingActivity.class, tap).create().get();
        assertNull(shadowOf(opened).getNextStoppedService());

        notification = recording(new Intent(context, RecordingService.class)
                .putExtra("intent_activity_to_open_on_stop_action", AlternateRecordingActivity.class.getName()));
        screen = stopButton(notification, AlternateRecordingActivity.class);
        assertEquals(RecordingService.class.getName(), shadowOf(screen).getNextStoppedService().getComponent().getClassName());
    }
}
