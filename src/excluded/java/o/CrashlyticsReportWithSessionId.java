package o;

import java.util.Iterator;

/**
 * Collection view pairing a populateThreadData lookup with a populateSignalData sequence.
 * Membership and size come from the lookup, while iteration and array copying walk the sequence
 * from index 0.
 */
final class CrashlyticsReportWithSessionId extends processDetailsFromApplicationExitInfo {
    private final transient populateThreadData map;
    private final transient populateSignalData entries;

    CrashlyticsReportWithSessionId(populateThreadData populatethreaddata, populateSignalData populatesignaldata) {
        this.map = populatethreaddata;
        this.entries = populatesignaldata;
    }

    @Override
    public final boolean contains(Object obj) {
        // A key mapped to null counts as absent, so this relies on the lookup holding no null
        // values.
        return this.map.get(obj) != null;
    }

    @Override
    public final CurrentTimeProvider extraCallback() {
        return this.entries.extraCallback(0);
    }

    @Override
    public final Iterator iterator() {
        return this.entries.extraCallback(0);
    }

    @Override
    final int onMessageChannelReady(Object[] objArr, int i) {
        return this.entries.onMessageChannelReady(objArr, i);
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
