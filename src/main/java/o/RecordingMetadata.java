/*
 * Record of a call recording: id, duration, timestamp, phone number, file path and end mode, all
 * set through setters, with only the id and file path readable.
 */
package o;

public class RecordingMetadata{
    public static final int RECORDING_END_MODE_TIME_LIMIT = 0;
    public static final int RECORDING_END_MODE_PHONE_STATE = 0;
    public static final int RECORDING_END_MODE_OBSERVER = 0;

    private long id;
    private long duration;
    private long timeStamp;
    private String phoneNumber;
    private String recordingFilePath;
    /**
     * Set through setEndMode, which accepts any int.
     */
    private int endMode;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getRecordingFilePath() {
        return recordingFilePath;
    }

    public void setRecordingFilePath(String recordingFilePath) {
        this.recordingFilePath = recordingFilePath;
    }

    public void setEndMode(int endMode) {
        this.endMode = endMode;
    }
}
