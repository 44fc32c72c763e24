/*
 * Turns one event, held in a CrashlyticsReportPersistence builder, into bytes. toBytes first
 * writes store flags into the persistence, then builds the LogEvent and encodes it either as UTF-8
 * JSON or with a separately configured encoder. setBody and setStore change the state used by
 * later toBytes calls. Instances come only from create.
 */
package o;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.UnsupportedEncodingException;

public final class ReportQueue$ReportRunnable {
    private StoreOptions store;
    private final CrashlyticsReportPersistence persistence;

    private ReportQueue$ReportRunnable(CrashlyticsReportPersistence crashlyticsReportPersistence) {
        this.store = new StoreOptions();
        this.persistence = crashlyticsReportPersistence;
        LoggingGuard.check();
    }

    public static ReportQueue$ReportRunnable create(CrashlyticsReportPersistence crashlyticsReportPersistence) {
        return new ReportQueue$ReportRunnable(crashlyticsReportPersistence);
    }

    public final String getValueOrNA() {
        EventDetails details = this.persistence.build().getDetails();
        // Returns "NA" both when there are no details and when the value is null or empty.
        if (details == null) {
            return "NA";
        }
        String str = "NA";
        if (!TextChecks.isNullOrEmpty(details.getValue())) {
            str = (String) NullChecks.checkNotNull((Object) details.getValue());
        }
        return str;
    }

    public final byte[] toBytes(int i, boolean flag) {
        // i ^ 1 equals 1 only when i is 0, so JSON logging is flagged exactly when the JSON branch
        // below runs. For example, i=0 gives 1 (true), i=1 gives 0 (false), and i=3 gives 2
        // (false).
        this.store.setJsonLogging(Boolean.valueOf(1 == (i ^ 1)));
        this.store.setClientFlag(Boolean.valueOf(false));
        // The store is built and set before persistence.build(), so the encoded event carries
        // these flags.
        this.persistence.setStore(this.store.build());
        try {
            LoggingGuard.check();
            // 0 encodes as JSON; any other value uses the configured encoder builder
            if (i == 0) {
                LogEvent event = this.persistence.build();
                return new JsonDataEncoderBuilder().configureWith(EventEncoderConfig.CONFIG).ignoreNullValues(true).build().encode(event).getBytes("utf-8");
            }
            LogEvent event = this.persistence.build();
            AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment$Builder builder = new AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment$Builder();
            EventEncoderConfig.CONFIG.configure(builder);
            return builder.build().encode(event);
        } catch (UnsupportedEncodingException e) {
            // Java always supports UTF-8, but the checked exception must still be handled, so it
            // is rethrown unchecked.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    public final ReportQueue$ReportRunnable setBody(EventBody body) {
        this.persistence.setBody(body);
        return this;
    }

    public final ReportQueue$ReportRunnable setStore(StoreOptions store) {
        // The replacement store's JSON and client flags are still overwritten by the next toBytes
        // call.
        this.store = store;
        return this;
    }
}
