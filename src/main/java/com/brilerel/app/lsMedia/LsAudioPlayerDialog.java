/*
 * Shows a cancelable, non-full-screen dialog that streams one audio URL with play, pause,
 * 10-second skip, seek and speed controls. newInstance stores the title and URL as fragment
 * arguments, and onCreate reads them and builds the player and a Stopwatch whose callback runs
 * updateProgress. onViewCreated registers the dialog as the player's listener, sets the source and
 * calls prepareAsync. The onPrepared callback then fills in the duration, wires the seek bar,
 * starts playback and reveals the controls. Pause, resume, stop and release follow the fragment
 * lifecycle and dismissal, and the player's state decides what each button does.
 */
package com.brilerel.app.lsMedia;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.R;

import java.util.Arrays;
import java.util.List;

import common.BaseDialogFragment;
import common.DialogStyle;
import o.Stopwatch;
import common.PlayerFactory;
import common.PlayerState;
import o.AudioType;
import common.ResourceStrings;
import common.ScreenUtils;
import common.TimeFormatUtils;
import o.AudioPlayer;
import o.AudioSource;
import o.PlaybackListener;

public class LsAudioPlayerDialog extends BaseDialogFragment implements PlaybackListener {


    @BindView(R.id.audio_player_dialog_title_tv)
    TextView mDialogTitleTv;
    @BindView(R.id.audio_player_speed_tv)
    TextView mPlayBackSpeedTv;
    @BindView(R.id.audio_player_duration_tv)
    TextView mDurationTv;
    @BindView(R.id.audio_player_play_iv)
    ImageView mPlayIv;
    @BindView(R.id.audio_player_pause_iv)
    ImageView mPauseIv;
    @BindView(R.id.audio_player_controls_layout)
    LinearLayout mSeekBarLayout;
    @BindView(R.id.audio_player_sb)
    SeekBar mSeekBar;
    @BindView(R.id.audio_player_bottom_action_layout)
    RelativeLayout mBottomActionLayout;
    @BindView(R.id.audio_player_position_tv)
    TextView mPositionTv;
    @BindView(R.id.audio_player_pb)
    ProgressBar mProgressBar;

    private View rootView;
    /**
     * Set just before the global layout listener is added and cleared on its first run, so the
     * height cap is applied once even though the listener stays registered.
     */
    private boolean layoutPending;

    private String dialogTitle;
    private String audioUrl;
    private Context context;

    /**
     * Created in onCreate and used by every playback helper, most of which return early when it is
     * null.
     */
    private AudioPlayer player;
    /**
     * Started, stopped and resumed in step with the player; its callback refreshes the seek bar
     * and position label through updateProgress.
     */
    private Stopwatch controls;

    /**
     * Distance of one rewind or forward jump: 10000 ms, that is 10 seconds.
     */
    private final int seekStepMs = 10000;

    /**
     * Parallel to speedValues, so the label at index i names the speed at the same index; the
     * label on screen is how onPlayBackSpeedClick finds its place in the cycle.
     */
    private final List<String> speedLabels = Arrays.asList("1x", "1.5x", "2x", "0.5x");
    private final List<Float> speedValues = Arrays.asList(1.0f, 1.5f, 2.0f, 0.5f);

    public LsAudioPlayerDialog() {
    }

    /**
     * The keys written here are the ones readArguments reads, so the title and URL come back
     * through getArguments in onCreate.
     */
    public static LsAudioPlayerDialog newInstance(String dialogTitle, String audioUrl) {
        LsAudioPlayerDialog dialog = new LsAudioPlayerDialog();
        Bundle bundle = new Bundle();
        bundle.putString("bundle_dialog_title", dialogTitle);
        bundle.putString("bundle_url_to_play", audioUrl);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Configures the base dialog's style, theme, layout, dim and cancel behaviour, and only then
     * asks it to show.
     */
    public void setupDialog(DialogStyle style, String theme) {
        applyStyle(style);
        applyTheme(theme);
        setLayoutRes(R.layout.dialog_ls_audio_player);
        setDimAmount(0.8f);
        setCancelable(true);
        setFullScreen(false);
        super.showDialog();
    }

    /**
     * The player and stopwatch are built here before any view exists; onViewCreated later gives
     * the player its source.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        readArguments(getArguments());
        createPlayer();
        createControls();
    }

    private void readArguments(Bundle arguments) {
        // Without arguments the title and URL stay null.
        if (arguments == null) return;

        dialogTitle = arguments.getString("bundle_dialog_title");
        audioUrl = arguments.getString("bundle_url_to_play");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setDialogTitle(dialogTitle);
        hideSpeedIfUnsupported();
        setSpeedLabel(speedLabels.get(0));
        // The controls stay invisible and the spinner shows until onPrepared reports that the
        // source is ready.
        setControlsVisible(false);

        bindPlayerListener();

        try {
            // A player that is already playing is stopped before the source is set again.
            if (player != null && player.getState() == PlayerState.PLAYING) {
                stopPlayback();
            }

            setLoading(true);
            loadSource();
            startPlayback();

        } catch (Exception exception) {
            // Any failure while setting the source or starting preparation shows a toast and
            // closes the dialog.
            showError(ResourceStrings.getString(context, R.string.something_went_wrong));
        }
    }

    private void bindPlayerListener() {
        if (player == null) return;

        player.setListener(this);
    }

    private void hideSpeedIfUnsupported() {
        // Playback speed changes need API 23; below that the speed label is hidden, and
        // onPlayBackSpeedClick also returns early.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mPlayBackSpeedTv.setVisibility(View.GONE);
        }
    }


    /**
     * Installed from onPrepared, so the user's drags only reach the player once it has been
     * prepared.
     */
    private void setupSeekBarListener() {

        mSeekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(
                            SeekBar progressBar, int progress, boolean fromUser) {

                        // seek bar progress is in seconds, the player seeks in milliseconds
                        if (fromUser) player.seekTo(progress * 1000);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });
    }

    private void setDialogTitle(String title) {
        mDialogTitleTv.setText(title);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing acts only while the player is PLAYING, and onResume resumes only from PAUSED, so
        // playback paused in the background picks up where it stopped.
        pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both onDestroy and onDismiss stop and release the player; each helper catches its own
        // exceptions, so running both raises nothing here.
        stopPlayback();
        releasePlayer();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        stopPlayback();
        releasePlayer();
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        // Binds the annotated fields and click handlers to this layout before the background and
        // height are set.
        ButterKnife.bind(this, view);

        rootView = view;

        // Uses the Context saved in onCreate to load the action-sheet background.
        view.setBackground(context.getResources().getDrawable(R.drawable.action_sheet_background));
        adjustHeightOnLayout();
    }

    @OnClick
    public void onPlayBackSpeedClick() {
        if (player == null || player.getPlaybackParams() == null) return;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || player.getState() != PlayerState.PLAYING) {
            return;
        }

        // The place in the cycle is read from the label text rather than stored separately; a
        // label missing from speedLabels gives index -1, which the next step turns into 0.
        String currentLabel = mPlayBackSpeedTv.getText().toString();
        if (TextUtils.isEmpty(currentLabel)) return;

        int index = speedLabels.indexOf(currentLabel);
        // Wraps after the last entry: from "1x" (index 0) it moves to "1.5x" at speed 1.5, and
        // from "0.5x" (index 3, the last) it returns to "1x" at 1.0.
        index = (index == speedLabels.size() - 1) ? 0 : index + 1;

        setSpeedLabel(speedLabels.get(index));

        // Changes only the speed in the player's current playback parameters.
        player.setPlaybackParams(
                player.getPlaybackParams().setSpeed(speedValues.get(index)));
    }

    @OnClick
    public void onCrossClick() {
        dismiss();
    }

    @OnClick
    public void onRewindClick() {
        // Skipping is ignored while the player is STOPPED, and the seek bar and position label are
        // refreshed right after the jump.
        if (player == null || player.getState() == PlayerState.STOPPED) return;

        player.seekTo((int) (player.getCurrentPosition() - seekStepMs));
        updateProgress();
    }

    @OnClick
    public void onPauseClick() {
        pausePlayback();
    }

    @OnClick
    public void onPlayClick() {
        try {
            if (player == null) return;

            // After a stop the player is prepared again with the source set earlier, and the
            // controls hide behind the spinner until onPrepared brings them back. In any other
            // state the button resumes, which acts only from PAUSED.
            if (player.getState() == PlayerState.STOPPED) {
                startPlayback();
                setControlsVisible(false);
                setLoading(true);

            } else {
                resumePlayback();
            }

        } catch (Exception exception) {
            // Ignore
        }
    }

    @OnClick
    public void onFarWordClick() {
        if (player == null || player.getState() == PlayerState.STOPPED) return;

        // Jumps 10 seconds ahead of the current position, the mirror of onRewindClick.
        player.seekTo((int) (player.getCurrentPosition() + seekStepMs));
        updateProgress();
    }

    private void createPlayer() {
        player = new PlayerFactory()
                .create(AudioType.AUDIO_PLAYER);
    }

    private void createControls() {
        // The callback ignores its argument and only refreshes the progress display.
        controls = new Stopwatch.Builder(l -> updateProgress())
                .build();
    }

    private void loadSource() throws Exception {
        // Builds the source from the URL taken from the arguments; this method throws its
        // exceptions on to onViewCreated, which turns them into the error toast.
        AudioSource urlSource = new AudioSource.Builder()
                .setUrl(audioUrl)
                .setType(3)
                .build();

        player.setDataSource(urlSource);
    }

    private void startPlayback() {
        // Preparation runs asynchronously, and playback begins from onPrepared, not here.
        player.prepareAsync();
    }

    /**
     * Called from onPrepared: resets the seek bar to the start, starts the player and the
     * stopwatch, and swaps the play icon for the pause icon.
     */
    private void showPlayingState() {
        try {
            if (player == null) return;

            mSeekBar.setEnabled(true);
            mSeekBar.setProgress(0);

            player.play();
            controls.start();

            mPlayIv.setVisibility(View.GONE);
            mPauseIv.setVisibility(View.VISIBLE);

        } catch (Exception exception) {
            // Ignore
        }
    }

    /**
     * Only a PLAYING player is paused, and the stopwatch stops with it so progress updates halt.
     */
    private void pausePlayback() {
        try {
            if (player == null || player.getState() != PlayerState.PLAYING) return;

            player.pause();
            controls.stop();

            mPlayIv.setVisibility(View.VISIBLE);
            mPauseIv.setVisibility(View.GONE);

        } catch (Exception exception) {
            // Ignore
        }
    }

    private void resumePlayback() {
        try {
            if (player == null) return;

            // Only a PAUSED player is resumed, with the stopwatch resumed alongside it.
            if (player.getState() == PlayerState.PAUSED) {
                player.resume();
                controls.resume();

                mPlayIv.setVisibility(View.GONE);
                mPauseIv.setVisibility(View.VISIBLE);
            }

        } catch (Exception exception) {
            // Ignore
        }
    }

    private void stopPlayback() {
        try {
            if (player == null) return;

            // Disables seeking and shows the play icon again before stopping the player and the
            // stopwatch.
            mSeekBar.setEnabled(false);

            player.stop();
            controls.stop();

            mPauseIv.setVisibility(View.GONE);
            mPlayIv.setVisibility(View.VISIBLE);

        } catch (Exception exception) {
            // Ignore
        }
    }

    private void releasePlayer() {
        try {
            if (player == null) return;

            player.release();

        } catch (Exception exception) {
            // Ignore
        }
    }

    private void adjustHeightOnLayout() {
        try {
            // With a 2000 px screen the cap is 1000 px, so a 1200 px root is set to 1000 while an
            // 800 px root is left at WRAP_CONTENT.
            int screenHeight = ScreenUtils.getScreenHeight(getActivity());
            layoutPending = true;

            // caps the dialog at half of the screen height after the first layout pass
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {

                // The listener stays registered, so later layout passes return here without
                // changing the height.
                if (!layoutPending) return;

                layoutPending = false;
                int maxHeight = (int) (screenHeight * 0.5);

                if (rootView.getHeight() > maxHeight) {
                    setDialogHeight(maxHeight);
                } else {
                    setDialogHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
                }
            });

        } catch (Exception exception) {
            // Ignore
        }
    }

    private void updateProgress() {
        try {
            if (player == null) return;

            // The cast applies before the division, so 65432 ms becomes 65, and both the seek bar
            // and the label receive whole seconds.
            int progressSeconds = (int) player.getCurrentPosition() / 1000;

            mSeekBar.setProgress(progressSeconds);
            setPosition(progressSeconds);

        } catch (Exception exception) {
            // Ignore
        }
    }

    private void updateDuration() {
        // Runs from onPrepared, reading the prepared source's duration for the seek bar and the
        // duration label.
        mSeekBar.setMax((int) player.getDuration());
        mDurationTv.setText(TimeFormatUtils.formatTime(player.getDuration()));
    }

    private void setSpeedLabel(String label) {
        mPlayBackSpeedTv.setText(label);
    }

    private void setPosition(long positionMs) {
        mPositionTv.setText(TimeFormatUtils.formatTime(positionMs));
    }

    private void setLoading(boolean loading) {
        mProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    private void setControlsVisible(boolean show) {
        // INVISIBLE rather than GONE keeps the controls' space in the layout while they are
        // hidden.
        mSeekBarLayout.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        mBottomActionLayout.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Both error paths end here, with a short toast and then the dialog closing.
     */
    private void showError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
        dismiss();
    }


    @Override
    public void onCompletion() {
        // Stops only if the player is still PLAYING, which disables the seek bar and restores the
        // play icon.
        if (player != null && player.getState() == PlayerState.PLAYING) {
            stopPlayback();
        }
    }

    @Override
    public void onPrepared() {
        // Runs once preparation finishes: the duration and first progress are shown and the seek
        // listener installed before playback starts, and the spinner gives way to the controls
        // last.
        updateDuration();
        updateProgress();
        setupSeekBarListener();
        showPlayingState();
        setLoading(false);
        setControlsVisible(true);
    }

    @Override
    public void onError(int error, int type) {
        if (player == null) return;

        // The player is reset before the toast and the dismissal.
        player.reset();
        showError(ResourceStrings.getString(context, R.string.something_went_wrong));
    }
}
