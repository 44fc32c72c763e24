package app

/**
 * What a recording's row asks of the list that holds it: play or stop it, seek in it (progress in
 * percent of its length), and the row's taps.
 */
interface PlaybackListener {
    fun onPlay(recording: Recording?)

    fun onStop(recording: Recording?)

    fun onSeek(recording: Recording?, progress: Int)

    fun onRecordingClick(recording: Recording?)

    fun onRecordingLongClick(recording: Recording?)

    fun onRecordingSelected(recording: Recording?)
}
