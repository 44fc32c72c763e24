/*
 * A shared TraceSection whose recording and close methods do nothing; getInstance returns the
 * single static instance, and duplicate returns that same object.
 */
package core;

final class NoopTraceSection extends TraceSection {
    private static final NoopTraceSection INSTANCE = new NoopTraceSection("unusedTag");

    private NoopTraceSection(String str) {
        super("unusedTag", null);
    }

    static NoopTraceSection getInstance() {
        return INSTANCE;
    }

    @Override
    public final void recordStart(long j) {
    }

    @Override
    public final void recordEnd(long j) {
    }

    @Override
    public final void close() {
    }

    @Override
    public final TraceSection duplicate() {
        return this;
    }
}
