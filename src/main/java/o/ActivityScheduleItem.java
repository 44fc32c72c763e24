package o;

/**
 * One activity type of the audio-recording setting: the recorded type's id, the code of the
 * activity type it goes with, its name and its value.
 */
public class ActivityScheduleItem {
    private int id;
    private int code;
    private String name;
    private String value;

    public int getId() {
        return id;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
