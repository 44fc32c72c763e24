package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.models.activityRecording.PendingRecording;
import com.brilerel.app.models.activityRecording.RecordingActivityMetaData;
import com.brilerel.app.models.activityRecording.RecordingData;
import com.brilerel.app.models.activityRecording.RecordingStepsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The recording session manager's recordings list: it opens on the session's parts with the add
 * frame, and the frame starts recording the next part; at the limit of 20 parts the frame is gone
 * and a start is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityAudioRecordingManagerTest {

    private static PendingRecording pendingWithParts(Activity activity, int parts) throws IOException {
        ArrayList<RecordingData> list = new ArrayList<>();
        for (int i = 0; i < parts; i++) {
            File file = new File(activity.getFilesDir(), "part" + i + ".m4a");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[1024]);
            }
            RecordingData data = new RecordingData();
            data.setAudioFilePath(file.getAbsolutePath());
            data.setRecordingDurationInSeconds(30);
            data.setLength(file.length());
            list.add(data);
        }
        RecordingStepsData steps = new RecordingStepsData();
        steps.setRecordingDataList(list);
        PendingRecording pending = new PendingRecording();
        pending.setPendingRecordingId("pending-1");
        pending.setRecordingActivityMetaData(new RecordingActivityMetaData());
        pending.setRecordingStepsData(steps);
        return pending;
    }

    private static final class Events implements RecordingCallback {
        final List<String> heard = new ArrayList<>();

        @Override
        public void onValidationFailed(ValidationFailure failure, ClientInfo<Boolean> result) {
            heard.add(failure.name());
        }

        @Override
        public void onStarted() {
            heard.add("started");
        }

        @Override
        public void onError(RecordingErrorHolder error) {
        }

        @Override
        public void onStopped(RecordingErrorHolder error) {
        }

        @Override
        public void onDone() {
            heard.add("done");
        }

        @Override
        public void onProgress(long elapsedSeconds) {
        }

        @Override
        public void onRestored(ClientInfo<Boolean> result) {
        }
    }

    private static ActivityAudioRecordingManager manager(Activity activity, PendingRecording pending, Events events) {
        return new ActivityAudioRecordingManager.Builder(activity).setPendingRecording(pending).setCallback(events).build();
    }

    @Test
    public void recordingsListShowsThePartsAndItsFrameRecordsTheNextPart() throws IOException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        Events events = new Events();
        ActivityAudioRecordingManager manager = manager(activity, pendingWithParts(activity, 2), events);

        manager.showRecordingsDialog();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        assertEquals(2, list.getChildCount());
        View frame = dialog.findViewById(R.id.frameLayout);
        assertEquals(View.VISIBLE, frame.getVisibility());

        frame.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(3, manager.getRecordingCount());
        manager.cancelPendingDialog();
        assertEquals(List.of("started", "done"), events.heard);
        assertEquals(3, manager.getRecordingCount());
    }

    @Test
    public void atTwentyPartsTheFrameIsGoneAndAStartIsRefused() throws IOException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        ActivityAudioRecordingManager manager = manager(activity, pendingWithParts(activity, 20), events);

        manager.showRecordingsDialog();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.frameLayout).getVisibility());
        manager.startFromUi();
        assertEquals(List.of("RECORDINGS_LIMIT_REACHED"), events.heard);
    }
}
