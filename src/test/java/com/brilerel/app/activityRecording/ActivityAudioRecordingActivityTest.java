package com.brilerel.app.activityRecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.RecordingService;

/**
 * The recording notification's stop action opens this screen, which stops the recording service;
 * a plain tap on the notification stops nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityAudioRecordingActivityTest {
    @Test
    public void stopActionStopsTheRecordingService() {
        Intent stop = new Intent(RuntimeEnvironment.getApplication(), ActivityAudioRecordingActivity.class).setAction("ACTION_STOP");
        ActivityAudioRecordingActivity activity = Robolectric.buildActivity(ActivityAudioRecordingActivity.class, stop).create().get();

        assertEquals(RecordingService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        ActivityAudioRecordingActivity opened = Robolectric.buildActivity(ActivityAudioRecordingActivity.class).create().get();
        assertNull(shadowOf(opened).getNextStoppedService());
    }
}
