/*
 * Subclass of isRequired labeled "unmonitored"; the constructor ignores its arguments and
 * onNavigationEvent returns itself unchanged.
 */
package o;

import java.util.List;

final class CrashlyticsReportDataCapture extends isRequired {
    CrashlyticsReportDataCapture(onUserId onuserid, String str) {
        super("unmonitored");
    }

    @Override
    public final publish onNavigationEvent(AnalyticsDeferredProxy$$ExternalSyntheticLambda1 lambda, List list) {
        return this;
    }
}
