/*
 * Chooses a fetcher for the record type that the shared source reports, and hands the source to
 * the fetcher it builds.
 */
package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;

public class ConnectionFetcherProvider implements FetcherProvider<FetchResult> {

    private RecordTypeSource recordTypeSource;

    public ConnectionFetcherProvider(RecordTypeSource recordTypeSource) {
        this.recordTypeSource = recordTypeSource;
    }

    @Override
    public Fetcher<FetchResult> createFetcher(Context context) {
        // The type is read on every call, so a changed record type gives a different fetcher; any
        // type other than LEAD or OPPORTUNITY gives null.
        switch (recordTypeSource.getRecordType()) {
            case LEAD:
                return new LeadFetcher(context, recordTypeSource);
            case OPPORTUNITY:
                return new OpportunityFetcher(context, recordTypeSource);
            default:
                return null;
        }
    }
}
