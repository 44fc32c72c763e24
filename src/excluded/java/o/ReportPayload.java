/*
 * Immutable payload holding a report's file, body and params, each read once at construction
 * through static getters on CrashlyticsReportPersistence. The Firebase Encodable annotation marks
 * the type for encoder generation, which works from its public getters.
 */
package o;

@com.google.firebase.encoders.annotations.Encodable
public final class ReportPayload {
    public final ReportBody getBody() {
        return this.body;
    }

    public final ReportFile getFile() {
        return this.file;
    }

    public final ReportParams getParams() {
        return this.params;
    }

    private final ReportBody body;
    private final ReportFile file;
    private final ReportParams params;

    ReportPayload(o.CrashlyticsReportPersistence data, o.OpenSessions sessions) {
        file = CrashlyticsReportPersistence.getFile(data);
        body = CrashlyticsReportPersistence.getBody(data);
        params = CrashlyticsReportPersistence.getParams(data);
    }
}
