/*
 * Shows a dialog that lists audio recordings and plays them one at a time. Callers hand over raw
 * RecordingData and the frame flag before the dialog is shown. onShow then prepares a single
 * AudioPlayer and PlaybackTimer, applies the frame flag, and turns each entry whose file exists
 * into a Recording checked for corruption. The adapter reports play, stop and seek back through
 * the PlaybackListener methods, which keep currentRecording, its status and the timer in step with
 * the player. Dismissing the dialog stops playback through onStop.
 */
package app

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.text.format.Formatter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilerel.app.R
import com.brilerel.app.models.activityRecording.RecordingData
import common.IdGenerator
import o.Stopwatch as PlaybackTimer
import common.PlayerFactory
import common.PlayerState
import o.AudioType
import common.ResourceStrings
import common.TimeFormatUtils
import o.AppLogger
import o.AudioPlayer
import o.AudioSource
import o.DynamicFormActivityAudioRecordinListBinding
import o.FileUtils
import java.io.File
import java.util.concurrent.TimeUnit

class RecordingListDialog : BaseDialog(), PlaybackListener, DialogInterface.OnShowListener,
    DialogInterface.OnDismissListener {
    private lateinit var binding: DynamicFormActivityAudioRecordinListBinding
    private lateinit var mContext: Context
    private var playbackTimer: PlaybackTimer? = null
    private var audioPlayer: AudioPlayer? = null
    /**
     * The recording now playing, or null. onPlay changes it only after updating statuses, so it
     * still names the previous recording while that one is switched back to PLAY.
     */
    private var currentRecording: Recording? = null
    /**
     * Seek offset that onTimerTick adds to the timer's elapsed value. onPlay resets it to 0 and
     * onSeek sets it from the new position.
     */
    private var selectedSeconds: Int = 0
    private var dialog: Dialog? = null
    private var adapter: RecordingAdapter? = null

    private var recordingData: List<RecordingData>? = null
    /**
     * Defaults to true, so the frame stays visible unless setFrameVisible(false) is called before
     * showing.
     */
    private var frameVisible: Boolean = true


    override fun onCreateDialog(context: Context): Dialog {
        mContext = context
        // The dialog is built once and cached. Later calls return the same instance without
        // inflating the layout or wiring listeners again.
        val mDialog = dialog
        if (mDialog != null) return mDialog
        dialog = Dialog(context)
        val layoutInflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dynamic_form_activity_audio_recordin_list,
            null,
            false
        )
        dialog?.apply {
            setOnShowListener(this@RecordingListDialog)
            setOnDismissListener(this@RecordingListDialog)
            setContentView(binding.root)
            setDialogBackground(this)
            setDialogWidth(context, this)
        }
        setupClickListeners()

        setupRecyclerView(binding)

        return dialog!!
    }

    private fun setupRecyclerView(binding: DynamicFormActivityAudioRecordinListBinding) {
        adapter = RecordingAdapter(mContext, this)
        val linearLayoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = this@RecordingListDialog.adapter
        }
    }

    private fun initPlayerAndTimer() {
        AppLogger.debug("initializing audio player and timer", "RecordingListDialog")
        initAudioPlayer()
        toggleTimer()
    }

    private fun setDialogBackground(dialog: Dialog?) {
        val drawable = R.drawable.dialog_border_background
        dialog?.window?.setBackgroundDrawableResource(drawable)
    }

    /**
     * Toggles rather than starts. The first call creates the timer, and any later call stops the
     * existing one and keeps it, so repeated shows reuse a single timer.
     */
    private fun toggleTimer() = playbackTimer?.run {
        AppLogger.debug("playing timer stopped", "RecordingListDialog")
        stop()
    } ?: run {
        playbackTimer = PlaybackTimer.Builder { onTimerTick(it) }.build()
    }

    /**
     * Runs on each timer tick but writes the played time and seconds into currentRecording only
     * while the player reports PLAYING.
     */
    private fun onTimerTick(tillMillis: Long) {
        if (audioPlayer?.getState() == PlayerState.PLAYING) {
            currentRecording?.setPlayedTime(
                TimeFormatUtils.formatTime(selectedSeconds + tillMillis)
            )
            currentRecording?.setPlayedSeconds((selectedSeconds + tillMillis).toInt())
        }
    }

    private fun resetTimer() {
        AppLogger.debug("audio playing timer reset", "RecordingListDialog")
        playbackTimer?.stop()
        playbackTimer?.start()
    }

    /**
     * Works like toggleTimer. The first call creates the player and attaches its listener, and
     * later calls only stop the existing player.
     */
    private fun initAudioPlayer() = audioPlayer?.run {
        stop()
    } ?: run {
        audioPlayer = PlayerFactory().create(AudioType.AUDIO_PLAYER)
        audioPlayer?.setListener(object : o.PlaybackListener {
            override fun onError(what: Int, extra: Int) {}
            override fun onCompletion() {
                AppLogger.debug("audio playing completed", "RecordingListDialog")
                // Completion counts as a stop only if the player still reports PLAYING. In that
                // case onStop resets the finished recording's status and clears currentRecording.
                if (audioPlayer != null && audioPlayer?.getState() == PlayerState.PLAYING)
                    onStop(currentRecording)
            }

            override fun onPrepared() {
            }
        })
    }

    private fun setupClickListeners() {
        // Both taps close the dialog before notifying the listener, so the listener runs with the
        // dialog already dismissed.
        binding.imageView?.setOnClickListener {
            dismissDialog()
            listener?.onImageClick()
        }

        binding.frameLayout?.setOnClickListener {
            dismissDialog()
            listener?.onFrameClick()
        }
    }

    private fun setDialogWidth(context: Context, dialog: Dialog) {
        try {
            // Width is 90% of the screen, e.g. 1080 px gives 972, and height wraps the content.
            // Any exception here is ignored and the default layout stays.
            val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
            dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        } catch (exception: Exception) {
        }
    }

    override fun dismissDialog() {
        dialog?.run {
            // Dismisses only while showing, so calling this on a hidden dialog does nothing.
            val isVisible = isShowing
            if (isVisible) dismiss()
        }
    }

    override fun onPlay(recording: Recording?) {
        try {
            val filePath = recording?.getFilePath()
            AppLogger.debug("playing new audio $filePath", "RecordingListDialog")
            // A null, empty or missing path shows the not-found alert and leaves current playback
            // untouched.
            if (filePath.isNullOrEmpty() || !File(filePath).exists()) {
                AppLogger.debug("filepath null or empty or not exist", "RecordingListDialog")
                showNotFoundDialog()
                return
            } else {
                // Order matters here. The old track is stopped and set back to PLAY before the new
                // one is prepared and started, and currentRecording switches last. Exceptions
                // anywhere in this block are swallowed.
                if (audioPlayer?.getState() == PlayerState.PLAYING)
                    stopAudioPlayerAndTimer()
                selectedSeconds = 0
                setRecordingStatus(currentRecording, RecordingStatus.PLAY)
                startPlayback(filePath)
                startPlayerAndTimer()
                setRecordingStatus(recording, RecordingStatus.PLAYING)
                currentRecording = recording
            }
        } catch (e: Exception) {
        }
    }

    private fun showNotFoundDialog() {
        val text = ResourceStrings.getString(
            mContext,
            R.string.audio_file_not_found_title
        )
        // The title goes through RecordingUtils.styleText over its whole length. The alert is
        // cancelable and its single button just closes it.
        AlertDialog.Builder(mContext).setTitle(RecordingUtils.styleText(text, 0, text.length))
            .setMessage(
                ResourceStrings.getString(
                    mContext,
                    R.string.audio_file_not_found_message
                )
            ).setCancelable(true)
            .setNegativeButton(mContext.resources.getString(R.string.ok), null)
            .show()
    }

    override fun onStop(recording: Recording?) {
        try {
            AppLogger.debug("stopped playing audio", "RecordingListDialog")
            // Status reset and clearing act on currentRecording, not on the recording passed in.
            stopAudioPlayerAndTimer()
            setRecordingStatus(currentRecording, RecordingStatus.PLAY)
            currentRecording = null
        } catch (e: Exception) {
        }
    }

    private fun setRecordingStatus(recording: Recording?, recordingStatus: RecordingStatus) {
        if (recording == null) return
        recording.setStatus(recordingStatus)
    }

    private fun startPlayback(filePath: String) {
        // The local path is given to the player as its source URL and prepared here; playing
        // starts separately in startPlayerAndTimer.
        audioPlayer?.setDataSource(AudioSource.Builder().setUrl(filePath).build())
        audioPlayer?.prepare()
    }

    private fun stopAudioPlayerAndTimer() {
        AppLogger.debug("stopping audio player and timer ", "RecordingListDialog")
        audioPlayer?.stop()
        playbackTimer?.stop()
    }

    private fun startPlayerAndTimer() {
        try {
            AppLogger.debug("starting audio player and timer ", "RecordingListDialog")
            audioPlayer?.play()
            playbackTimer?.start()
        } catch (e: Exception) {
        }
    }

    override fun onRecordingClick(recording: Recording?) {
    }

    override fun onRecordingLongClick(recording: Recording?) {
    }

    override fun onShow(dialog: DialogInterface?) {
        // Runs on every show, so reopening stops any player and timer left over and rebuilds the
        // list from the current recordingData.
        initPlayerAndTimer()
        frameVisible?.let {
            setFrameVisibility(recordingDialog = this, visible = frameVisible)
        }
        adapter?.setRecordings(buildRecordings(recordingData))
    }

    private fun buildRecordings(recordingData: List<RecordingData>?): List<Recording> {
        val list = mutableListOf<Recording>()
        // Null or empty input gives an empty list. Entries whose file is missing, or that throw
        // while being read, are skipped without stopping the loop.
        if (recordingData == null || recordingData.isEmpty()) return list
        recordingData.forEach {
            try {
                val file = File(it.getAudioFilePath())
                if (!file.exists()) return@forEach
                list.add(Recording().apply {
                    // Each build assigns fresh ids from IdGenerator, so ids differ between shows.
                    setId(IdGenerator.nextId())
                    setRecordedDate(AudioFileUtils.getRecordedDate(file))
                    setFilePath(it.getAudioFilePath())
                    setFileName(file.name)
                    setFileSize(Formatter.formatShortFileSize(mContext, file.length()))
                    setDurationSeconds(it.getRecordingDurationInSeconds().toInt())
                    setDurationText(TimeFormatUtils.formatTime(it.getRecordingDurationInSeconds()))
                    setStatus(recordingStatus(file, it))
                    setSelected(false)
                })
            } catch (e: Exception) {
            }
        }
        return list
    }

    private fun recordingStatus(file: File, recordingData: RecordingData): RecordingStatus {
        // A recording is CORRUPT if the file is empty, the stored duration is -1, a known stored
        // length (not -1) differs from the file size, or the stored duration is more than 5
        // seconds off the media duration.
        return if (file.length() == 0L || recordingData.getRecordingDurationInSeconds() == -1L)
            RecordingStatus.CORRUPT
        else if (recordingData.getLength() != -1L && recordingData.getLength() != file.length())
            RecordingStatus.CORRUPT
        else if (Math.abs(recordingData.getRecordingDurationInSeconds() - TimeUnit.MILLISECONDS.toSeconds(
                FileUtils.getMediaDuration(
                    file
                )
            )
            ) > 5L
        )
            RecordingStatus.CORRUPT
        else
            RecordingStatus.PLAY

    }

    /**
     * Closing the dialog by any route stops playback and resets the playing recording's status.
     */
    override fun onDismiss(dialog: DialogInterface?) = onStop(currentRecording)

    /**
     * Read only in onShow, so data set while the dialog is showing appears after the next show.
     */
    fun setRecordingData(recordingData: List<RecordingData>?) {
        this.recordingData = recordingData
    }

    /**
     * Like the recording data, this flag takes effect on the next onShow.
     */
    fun setFrameVisible(isVisible: Boolean) {
        this.frameVisible = isVisible
    }

    override fun onRecordingSelected(recording: Recording?) {}

    override fun onSeek(recording: Recording?, progress: Int) {
        // Duration in milliseconds comes from the recording's seconds when available, or else from
        // the player's duration times 1000. If neither is available, the seek is ignored.
        val currentMillis = recording?.getDurationSeconds()?.times(1000) ?: audioPlayer?.getDuration()?.toInt()?.times(1000)
        ?: return
        // progress is read as a percentage. With a 120 s recording, 25 gives 30,000 ms, and
        // selectedSeconds becomes 30 before the timer is stopped and started again.
        val newValue = ((progress.toDouble() * currentMillis) / 100).toInt()
        audioPlayer?.seekTo(newValue)
        selectedSeconds = (newValue / 1000)
        AppLogger.debug("seek bar progress changed, seek time is $selectedSeconds", "RecordingListDialog")
        resetTimer()
    }

    /**
     * Shows or removes the frame layout of the given dialog; a null dialog or a missing frame
     * leaves everything as it is.
     */
    private fun setFrameVisibility(recordingDialog: RecordingListDialog?, visible: Boolean) {
            recordingDialog?.binding?.frameLayout?.visibility =
                if (visible) View.VISIBLE else View.GONE
    }

    companion object
}
