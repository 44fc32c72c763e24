/*
 * Immutable holder of seven values read from a readStream through its static accessors at
 * construction. The fields are final and assigned once, so each getter returns exactly what its
 * accessor returned then. The constructor is package-private, so instances are made by code in
 * package o.
 */
package o;

public final class StreamHeaderInfo {
    private final Long duration;
    private final Integer count;
    private final Integer flags;
    private final CrashlyticsReportJsonTransform$ObjectParser parser;
    private final createUrlWithParams params;
    private final Integer index;
    private final Integer offset;

    /**
     * Each field is filled by a different readStream accessor, and that pairing decides what a
     * getter returns. For example, getCount returns what readStream.onMessageChannelReady
     * produced.
     */
    StreamHeaderInfo(readStream stream, header header) {
        this.duration = readStream.ICustomTabsCallback$Stub(stream);
        this.params = readStream.extraCallbackWithResult(stream);
        this.parser = readStream.extraCallback(stream);
        this.flags = readStream.onNavigationEvent(stream);
        this.count = readStream.onMessageChannelReady(stream);
        this.offset = readStream.ICustomTabsCallback(stream);
        this.index = readStream.asBinder(stream);
    }

    public final Integer getCount() {
        return this.count;
    }

    public final Long getDuration() {
        return this.duration;
    }

    public final Integer getFlags() {
        return this.flags;
    }

    public final Integer getIndex() {
        return this.index;
    }

    public final Integer getOffset() {
        return this.offset;
    }

    public final CrashlyticsReportJsonTransform$ObjectParser getParser() {
        return this.parser;
    }

    public final createUrlWithParams getParams() {
        return this.params;
    }
}
