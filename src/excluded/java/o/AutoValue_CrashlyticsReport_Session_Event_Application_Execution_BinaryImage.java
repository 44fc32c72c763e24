/*
 * Runnable that captures a handler and four arguments at construction and forwards them unchanged
 * to handler.handle when run, deferring that call until then.
 */
package o;

public final class AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage implements Runnable {
    public final ImageHandler handler;
    public final Identifier identifier;
    public final Object payload;
    public final long timestamp;
    public final JsonSyntaxException error;

    /**
     * The marker array is accepted but not kept.
     */
    public AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage(final ImageHandler handler, final Identifier identifier, final Object payload, final long timestamp, final JsonSyntaxException error, final byte[] marker) {
        this.handler = handler;
        this.identifier = identifier;
        this.payload = payload;
        this.timestamp = timestamp;
        this.error = error;
    }

    @Override
    public final void run() {
        // Each run repeats the same handle call with the same captured arguments.
        this.handler.handle(this.identifier, this.payload, this.timestamp, this.error);
    }
}
