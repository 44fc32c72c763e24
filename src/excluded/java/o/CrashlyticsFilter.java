package o;

final class CrashlyticsFilter implements getReportsEndpointFilename {

    /**
     * Single shared instance. It accepts only 1 and 2 and rejects every other value, including 0
     * and negatives.
     */
    static final getReportsEndpointFilename extraCallbackWithResult = new CrashlyticsFilter();

    private CrashlyticsFilter() {}

    @Override
    public final boolean extraCallback(int i) {
        return i == 1 || i == 2;
    }
}
