/*
 * Message class in the protobuf-lite style holding a session's start and end times, identifiers
 * and average load. A single default instance is built and registered with asFilePayload when the
 * class loads, and builders come from it. The static set and clear helpers change a given instance
 * in place. Each optional field owns one bit in bitField0_, and the has methods test only that
 * bit.
 */
package o;

public final class checkForUnsentReports extends asFilePayload {
    static final checkForUnsentReports DEFAULT_INSTANCE;
    double averageLoad;
    long endTime;
    String installationId;
    String sessionId;
    long startTime;
    /**
     * Presence bits: 1 is startTime, 2 is sessionId, 4 is installationId, 8 is endTime and 32 is
     * averageLoad.
     */
    int bitField0_;
    private float sampleRate;

    static {
        checkForUnsentReports checkforunsentreports = new checkForUnsentReports();
        DEFAULT_INSTANCE = checkforunsentreports;
        asFilePayload.ICustomTabsCallback(checkForUnsentReports.class, checkforunsentreports);
    }

    private checkForUnsentReports() {
        sessionId = "";
        installationId = "";
    }

    public static UnsentReportsBuilder newBuilder() {
        return (UnsentReportsBuilder) DEFAULT_INSTANCE.isConnected();
    }

    static void setInstallationId(checkForUnsentReports report, String installationId) {
        // null check
        installationId.getClass();
        report.bitField0_ |= 4;
        report.installationId = installationId;
    }

    static void setSessionId(checkForUnsentReports report, String sessionId) {
        // null check
        sessionId.getClass();
        report.bitField0_ |= 2;
        report.sessionId = sessionId;
    }

    @Override
    protected final Object onNavigationEvent(int i, Object obj, Object obj2) {
        // The incoming code is shifted down by one. Code 1 returns the byte 1, code 3 returns
        // extraCallbackWithResult applied to the default instance, and code 4 returns a new empty
        // message. Code 5 returns a new builder and code 6 returns the default instance; any other
        // code gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                return extraCallbackWithResult(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new checkForUnsentReports();
            case 4:
                return new UnsentReportsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static void clearInstallationId(checkForUnsentReports report) {
        // Clearing drops the bit and restores the default instance's value, so hasInstallationId
        // turns false.
        report.bitField0_ &= ~4;
        report.installationId = DEFAULT_INSTANCE.installationId;
    }

    static void setAverageLoad(checkForUnsentReports report, double averageLoad) {
        report.bitField0_ |= 32;
        report.averageLoad = averageLoad;
    }

    static void clearAverageLoad(checkForUnsentReports report) {
        report.bitField0_ &= ~32;
        report.averageLoad = 0.0;
    }

    static void setStartTime(checkForUnsentReports report, long startTime) {
        report.bitField0_ |= 1;
        report.startTime = startTime;
    }

    static void clearEndTime(checkForUnsentReports report) {
        report.bitField0_ &= ~8;
        report.endTime = 0L;
    }

    static void setEndTime(checkForUnsentReports report, long endTime) {
        // The bit, not the value, marks presence: setEndTime(report, 0L) makes hasEndTime true
        // even though getEndTime still returns 0.
        report.bitField0_ |= 8;
        report.endTime = endTime;
    }

    public final boolean hasEndTime() {
        return (bitField0_ & 8) != 0;
    }

    public final boolean hasStartTime() {
        return (bitField0_ & 1) != 0;
    }

    public final String getInstallationId() {
        return installationId;
    }

    public final double getAverageLoad() {
        return averageLoad;
    }

    public final long getEndTime() {
        return endTime;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final boolean hasAverageLoad() {
        return (bitField0_ & 32) != 0;
    }

    public final boolean hasInstallationId() {
        return (bitField0_ & 4) != 0;
    }
}
