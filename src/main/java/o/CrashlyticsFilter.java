package o;

final class CrashlyticsFilter implements ReportFilter {

    /**
     * Single shared instance. It accepts only 1 and 2 and rejects every other value, including 0
     * and negatives.
     */
    static final ReportFilter extraCallbackWithResult = new CrashlyticsFilter();

    private CrashlyticsFilter() {}

    @Override
    public final boolean accept(int i) {
        return i == 1 || i == 2;
    }
}
