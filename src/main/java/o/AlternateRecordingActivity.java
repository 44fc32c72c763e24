package o;

import com.brilerel.app.activityRecording.ActivityAudioRecordingActivity;

/**
 * The screen that RecordingService's notification opens instead of ActivityAudioRecordingActivity
 * when the start intent names this class; it handles the stop action the same way.
 */
public class AlternateRecordingActivity extends ActivityAudioRecordingActivity {
}
