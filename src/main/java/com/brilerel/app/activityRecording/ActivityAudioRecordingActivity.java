package com.brilerel.app.activityRecording;

import android.content.Intent;
import android.os.Bundle;

import common.BaseActivity;
import o.RecordingService;

/**
 * The screen that RecordingService's notification opens: the notification's stop action
 * ("ACTION_STOP") stops the recording service, and the screen closes.
 */
public class ActivityAudioRecordingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleAction(getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleAction(intent);
    }

    private void handleAction(Intent intent) {
        if (intent != null && "ACTION_STOP".equals(intent.getAction())) {
            stopService(new Intent(this, RecordingService.class));
        }
    }
}
