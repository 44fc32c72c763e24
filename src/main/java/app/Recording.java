package app;

/**
 * One recorded file as the recordings list shows it. A change of its status or of the time played
 * is told to the change listener (its row), so the row shows it.
 */
public class Recording {
    private int id;
    private String recordedDate;
    private String filePath;
    private String fileName;
    private String fileSize;
    private int durationSeconds;
    private String durationText;
    private RecordingStatus status = RecordingStatus.PLAY;
    private boolean selected;
    private String playedTime;
    private int playedSeconds;
    private Runnable onChangeListener;

    public void setId(int id) {
        this.id = id;
    }

    public String getRecordedDate() {
        return recordedDate;
    }

    public void setRecordedDate(String recordedDate) {
        this.recordedDate = recordedDate;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public int getDurationSeconds() {
        return durationSeconds;
    }

    public void setDurationSeconds(int durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    public String getDurationText() {
        return durationText;
    }

    public void setDurationText(String durationText) {
        this.durationText = durationText;
    }

    public RecordingStatus getStatus() {
        return status;
    }

    /**
     * A stopped recording shows no time played.
     */
    public void setStatus(RecordingStatus status) {
        this.status = status;
        if (status != RecordingStatus.PLAYING) {
            playedTime = null;
            playedSeconds = 0;
        }
        changed();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getPlayedTime() {
        return playedTime;
    }

    public void setPlayedTime(String playedTime) {
        this.playedTime = playedTime;
        changed();
    }

    public int getPlayedSeconds() {
        return playedSeconds;
    }

    public void setPlayedSeconds(int playedSeconds) {
        this.playedSeconds = playedSeconds;
        changed();
    }

    public void setOnChangeListener(Runnable onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    private void changed() {
        if (onChangeListener != null) {
            onChangeListener.run();
        }
    }
}
