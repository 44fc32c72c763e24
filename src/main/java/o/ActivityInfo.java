package o;

/**
 * Pairs a work area number with an activity code; the code has no getter.
 */
public class ActivityInfo {
    private int workArea;
    private String activityCode;

    /**
     * Getter
     *
     * @return int
     */
    public int getWorkArea() {
        return workArea;
    }

    /**
     * Constructor for ActivityInfo instance.
     *
     * @param workArea    Work area.
     * @param activityCode Activity code.
     */
    public ActivityInfo(int workArea, String activityCode) {
        this.workArea = workArea;
        this.activityCode = activityCode;
    }

}
