/*
 * Plays one audio URL in a dialog with a seek bar, a remaining-time label and a play/pause button,
 * through a single shared instance. Callers get the instance with an Activity context, call
 * setUrl, then call show. show releases any previous player and prepares a new one on a background
 * thread, then on the UI thread builds the dialog, starts a one-second tick and starts playback.
 * release frees the player and stops the tick; it runs when the dialog is cancelled and when a new
 * show begins.
 */
package app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.brilerel.app.R;

import common.AppUtils;
import common.ResourceStrings;
import o.AppLogger;
import o.ResourceColors;

public class AudioPlayer {

    private static AudioPlayer instance;
    private Context context;
    private MediaPlayer mediaPlayer;
    private String audioUrl;
    private TextView timeText;
    private ImageView playPauseView;
    private SeekBar seekBar;
    private Handler handler = new Handler();

    private AudioPlayer() {
    }

    /**
     * Each call replaces the stored context, so the instance keeps the most recent one. show casts
     * it to Activity.
     */
    public static AudioPlayer getInstance(final Context context) {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        instance.context = context;
        return instance;
    }

    public void setUrl(String url) {
        if (instance != null) {
            instance.audioUrl = url;
        }
    }

    public void show() {

        // Not cancelable, so it stays on screen until the prepare thread dismisses it on success
        // or failure.
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(ResourceStrings.getString(context, R.string.lsq_audio_playing_dialog_message));
        progressDialog.setCancelable(false);
        progressDialog.show();

        if (mediaPlayer != null) {
            release();
        }
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        // At the end of playback the player rewinds to 0 and pauses, so the icon shows play and
        // the next tap starts over from the beginning.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mediaPlayer.seekTo(0);
                mediaPlayer.pause();
                Drawable playDrawable = context.getResources().getDrawable(R.drawable.icn_play_popup);
                if (playDrawable != null) {
                    playPauseView.setImageDrawable(playDrawable);
                }
            }
        });

        final Thread player = new Thread() {
            @Override
            public void run() {
                final Activity activity = (Activity) context;
                try {
                    // setDataSource and prepare block until the source is ready, which is why they
                    // run on this thread rather than on the UI thread.
                    mediaPlayer.setDataSource(audioUrl);
                    mediaPlayer.prepare();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The order matters: showDialog assigns the views that setupSeekBar,
                            // updateTime and play write to.
                            progressDialog.dismiss();
                            showDialog();
                            setupSeekBar();
                            updateTime(mediaPlayer.getDuration());
                            play();
                        }
                    });
                } catch (Exception e) {
                    AppLogger.log(e.getMessage(), "LSMediaPlayer");
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The progress dialog is dismissed only while the activity is still
                            // alive. The error toast is shown either way.
                            if (!activity.isFinishing() && !activity.isDestroyed()) {
                                progressDialog.dismiss();
                            }
                            Toast.makeText(context, ResourceStrings.getString(context, R.string.error_unable_to_play_audio), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        };
        player.start();
    }

    /**
     * Converts milliseconds to m:ss, truncating to whole seconds. For example, 125500 ms gives 125
     * s, which is 2 minutes and 5 seconds, shown as 2:05. Minutes are not padded or capped.
     */
    private void updateTime(int millis) {
        int seconds = millis / 1000;
        int minutes = seconds / 60;
        seconds = seconds % 60;
        timeText.setText(String.format("%s:%02d", minutes, seconds));
    }

    private void setupSeekBar() {
        // The seek bar works in whole seconds, so a 95400 ms track gives a maximum of 95.
        seekBar.setMax(mediaPlayer.getDuration() / 1000);
        final Activity activity = (Activity) context;
        // This is called on the UI thread, so the runnable runs at once and then reposts itself
        // every 1000 ms through handler, moving the bar and showing the remaining time. The loop
        // ends only when release clears the handler's callbacks.
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    if (mediaPlayer != null) {
                        int mCurrentPosition = mediaPlayer.getCurrentPosition() / 1000;
                        seekBar.setProgress(mCurrentPosition);
                        updateTime(mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition());
                    }
                    handler.postDelayed(this, 1000);
                } catch (Exception e) {
                    AppLogger.log(e.getMessage(), "LSMediaPlayer");
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mediaPlayer != null) {
                    // Only user drags seek. The tick's own setProgress calls arrive with fromUser
                    // false, so they do not seek the player.
                    if (fromUser) {
                        mediaPlayer.seekTo(progress * 1000);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * The guard makes this a no-op when the player is gone or already playing; pause has the
     * matching guard.
     */
    private void play() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            playPauseView.setImageResource(R.drawable.icn_pause_popup);
        }
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playPauseView.setImageResource(R.drawable.icn_play_popup);
        }
    }

    /**
     * The player is stopped, reset and released, then cleared, and the pending tick callbacks are
     * dropped. If stop() throws, the exception is logged and the player is still released and
     * cleared.
     */
    public void release() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            AppLogger.log(e.getMessage(), "LSMediaPlayer");
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Each call inflates a new layout and points the view fields at it. The dialog fills the
     * screen width and is 120 dp high.
     */
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View customView = inflater.inflate(R.layout.dialog_audio_player, null, false);
        timeText = customView.findViewById(R.id.lsq_time_text);
        playPauseView = customView.findViewById(R.id.lsq_play_pause_view);
        seekBar = customView.findViewById(R.id.lsq_seek_bar);
        seekBar.getProgressDrawable().setColorFilter(ResourceColors.getColor(context, R.color.lsq_blue_filled_btn_color), PorterDuff.Mode.SRC_IN);
        playPauseView.setOnClickListener(new PlayPauseClickListener());
        builder.setView(customView);
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(120));
        dialog.setCanceledOnTouchOutside(true);
        // Cancelling, by back or by an outside touch, releases the player, which also stops the
        // tick.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog1) {
                release();
                dialog.dismiss();
            }
        });

    }

    class PlayPauseClickListener implements View.OnClickListener {

        private PlayPauseClickListener() {
        }

        @Override
        public void onClick(View v) {
            // Taps after release, when the player is null, are ignored.
            if (mediaPlayer == null) {
                return;
            }
            if (mediaPlayer.isPlaying()) {
                pause();
            } else if (!mediaPlayer.isPlaying()) {
                play();
            }
        }
    }
}
