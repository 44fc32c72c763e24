package com.brilerel.app.lsMedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brilerel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The audio player dialog as a recording field opens it (show with the fragment manager): it
 * prepares the recording's address, then plays it with its length shown; pause stops the play, the cross closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class LsAudioPlayerDialogTest {
    private static final String URL = "https://files.example.test/call.mp3";

    @Test
    public void playsTheRecordingAndPauses() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(90000, 0));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        LsAudioPlayerDialog dialog = LsAudioPlayerDialog.newInstance("Recording", URL);
        dialog.show(activity.getSupportFragmentManager(), "LsAudioPlayerDialog");
        ShadowLooper.idleMainLooper();

        View view = dialog.requireView();
        assertEquals("Recording", ((TextView) view.findViewById(R.id.audio_player_dialog_title_tv)).getText().toString());
        assertEquals("01:30", ((TextView) view.findViewById(R.id.audio_player_duration_tv)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.audio_player_controls_layout).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.audio_player_pause_iv).getVisibility());

        view.findViewById(R.id.audio_player_pause_iv).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, view.findViewById(R.id.audio_player_play_iv).getVisibility());

        view.findViewById(R.id.audio_player_cancel_iv).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }
}
