package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.models.activityRecording.RecordingData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The recordings list as the audio field's recording session opens it (its recordings, then
 * create and show): a whole recording plays with its time counted, goes on from where the seek bar
 * puts it, and stops; a recording whose
 * length doesn't match its file can't be played; a recording whose file is gone shows an alert.
 */
@RunWith(RobolectricTestRunner.class)
// The player's clock is Guava's Stopwatch: instrumented, it reads the test's clock.
@Config(instrumentedPackages = "com.google.common.base")
public class RecordingListDialogTest {

    private static RecordingData recorded(File file, long seconds) {
        RecordingData data = new RecordingData();
        data.setAudioFilePath(file.getAbsolutePath());
        data.setRecordingDurationInSeconds(seconds);
        data.setLength(file.length());
        return data;
    }

    private static File audioFile(Activity activity, String name, long millis) throws IOException {
        File file = new File(activity.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo((int) millis, 0));
        return file;
    }

    @Test
    public void playsARecordingCountingItsTimeAndStopsIt() throws IOException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File whole = audioFile(activity, "visit.m4a", 90000);
        File damaged = audioFile(activity, "damaged.m4a", 30000);
        RecordingListDialog recordings = new RecordingListDialog();
        recordings.setRecordingData(Arrays.asList(recorded(whole, 90), recorded(damaged, 60)));
        AtomicBoolean addAsked = new AtomicBoolean();
        recordings.setListener(new BaseDialog.DialogListener() {
            @Override
            public void onImageClick() {
            }

            @Override
            public void onFrameClick() {
                addAsked.set(true);
            }
        });
        Dialog dialog = recordings.onCreateDialog(activity);
        dialog.show();
        ShadowLooper.idleMainLooper();

        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        // The clock redraws the row ten times a second; Robolectric's animation frames move its clock on.
        list.setItemAnimator(null);
        assertEquals(2, list.getChildCount());
        assertEquals("visit.m4a", ((TextView) list.getChildAt(0).findViewById(R.id.recording_file_name)).getText().toString());
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.recording_details)).getText().toString().endsWith("01:30"));
        assertFalse(list.getChildAt(1).findViewById(R.id.recording_play_button).isEnabled());

        list.getChildAt(0).findViewById(R.id.recording_play_button).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        View row = list.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.recording_played_time).getVisibility());
        assertEquals("00:02", ((TextView) row.findViewById(R.id.recording_played_time)).getText().toString());

        // Half way along the seek bar of a 90 s recording: the count goes on from 45 s.
        SeekBar seekBar = row.findViewById(R.id.recording_seek_bar);
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 50, true);
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        row = list.getChildAt(0);
        assertEquals("00:46", ((TextView) row.findViewById(R.id.recording_played_time)).getText().toString());

        row.findViewById(R.id.recording_play_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.recording_played_time).getVisibility());

        dialog.findViewById(R.id.frameLayout).performClick();
        assertTrue(addAsked.get());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aRecordingWhoseFileIsGoneShowsAnAlert() throws IOException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File file = audioFile(activity, "visit.m4a", 90000);
        RecordingListDialog recordings = new RecordingListDialog();
        recordings.setRecordingData(Arrays.asList(recorded(file, 90)));
        Dialog dialog = recordings.onCreateDialog(activity);
        dialog.show();
        ShadowLooper.idleMainLooper();
        assertTrue(file.delete());

        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        list.getChildAt(0).findViewById(R.id.recording_play_button).performClick();
        ShadowLooper.idleMainLooper();

        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.recording_played_time).getVisibility());
    }

    @Test
    public void anEmptyFileAChangedLengthOrAnUnknownDurationCantBePlayedAndAGoneFileIsNotListed() throws IOException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordingData good = recorded(audioFile(activity, "good.m4a", 90000), 90);
        File emptyFile = audioFile(activity, "empty.m4a", 90000);
        try (FileOutputStream out = new FileOutputStream(emptyFile)) {
            out.flush();
        }
        RecordingData empty = recorded(emptyFile, 90);
        RecordingData changed = recorded(audioFile(activity, "changed.m4a", 90000), 90);
        changed.setLength(changed.getLength() + 1);
        // No duration recorded, and none the file can tell.
        RecordingData unknown = recorded(audioFile(activity, "unknown.m4a", 0), -1);
        RecordingData gone = recorded(new File(activity.getFilesDir(), "gone.m4a"), 90);
        RecordingListDialog recordings = new RecordingListDialog();
        recordings.setRecordingData(Arrays.asList(good, empty, changed, unknown, gone));
        Dialog dialog = recordings.onCreateDialog(activity);
        dialog.show();
        ShadowLooper.idleMainLooper();

        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        assertEquals(4, list.getChildCount());
        assertTrue(list.getChildAt(0).findViewById(R.id.recording_play_button).isEnabled());
        for (int i = 1; i < 4; i++) {
            assertFalse(list.getChildAt(i).findViewById(R.id.recording_play_button).isEnabled());
        }
    }
}
