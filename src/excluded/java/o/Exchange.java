/*
 * Runs one HTTP request and response over a MessageCodec and reports each stage to the
 * CallEventListener. Request headers, finish and flush report failures with requestFailed;
 * response headers and opening the response body report them with responseFailed. In both cases
 * trackFailure records the failure with the finder and the codec's connection, and the exception
 * is rethrown. Request and response bodies are wrapped in counting streams that check the declared
 * length and report once, through bodyComplete, to RealHttpCall.exchangeMessageDone. The duplex
 * flag is set when the request body is created.
 */
package o;

import java.io.IOException;
import java.net.ProtocolException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.ForwardingSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

public final class Exchange
{
    private final RealHttpCall call;
    private final CallEventListener eventListener;
    private final ConnectionFinder finder;
    private final MessageCodec codec;
    /**
     * Read once from the codec in the constructor; getConnection and hasDifferentConnection use
     * this value, while trackFailure and onConnectionStateChanged ask the codec again.
     */
    private final PooledConnection connection;
    /**
     * Set only by createRequestBody, so isDuplex is false until a request body sink has been
     * created.
     */
    private boolean duplex;
    
    public Exchange(final RealHttpCall call, final CallEventListener eventListener, final ConnectionFinder finder, final MessageCodec codec) {
        RuntimeChecks.checkParameterNotNull(call, "call");
        RuntimeChecks.checkParameterNotNull(eventListener, "eventListener");
        RuntimeChecks.checkParameterNotNull(finder, "finder");
        RuntimeChecks.checkParameterNotNull(codec, "codec");
        this.call = call;
        this.eventListener = eventListener;
        this.finder = finder;
        this.codec = codec;
        this.connection = codec.getConnection();
    }
    
    public final RealHttpCall getCall() {
        return this.call;
    }
    
    public final CallEventListener getEventListener() {
        return this.eventListener;
    }
    
    public final ConnectionFinder getFinder() {
        return this.finder;
    }
    
    public final boolean isDuplex() {
        return this.duplex;
    }
    
    public final PooledConnection getConnection() {
        return this.connection;
    }
    
    /**
     * Compares only the host strings of the finder's address and the connection's route address,
     * so a different port or scheme on the same host still gives false.
     */
    public final boolean hasDifferentConnection() {
        return !RuntimeChecks.objectsEqual(this.finder.getAddress().getUrl().getHost(), this.connection.getRoute().getAddress().getUrl().getHost());
    }
    
    /**
     * The ended event fires only after the codec write succeeds; on failure the listener gets
     * requestFailed instead and the exception is rethrown.
     */
    public final void writeRequestHeaders(final HttpRequest request) throws IOException {
        RuntimeChecks.checkParameterNotNull(request, "request");
        try {
            this.eventListener.requestHeadersStarted((HttpCall)this.call);
            this.codec.writeRequestHeaders(request);
            this.eventListener.requestHeadersEnded((HttpCall)this.call, request);
        }
        catch (IOException ex) {
            this.eventListener.requestFailed((HttpCall)this.call, ex);
            this.trackFailure(ex);
            throw ex;
        }
    }
    
    /**
     * The request must carry a body (checkNotNull fails otherwise). requestBodyStarted fires here,
     * before any bytes are written; the matching end or failure event comes only when the returned
     * sink completes.
     */
    public final Sink createRequestBody(final HttpRequest request, final boolean duplex) throws IOException {
        RuntimeChecks.checkParameterNotNull(request, "request");
        this.duplex = duplex;
        final HttpRequestBody body = request.getBody();
        RuntimeChecks.checkNotNull(body);
        final long contentLength = body.contentLength();
        this.eventListener.requestBodyStarted((HttpCall)this.call);
        return new ByteCountingSink(this.codec.createRequestBody(request, contentLength), contentLength);
    }
    
    /**
     * Uses the same failure path as writeRequestHeaders: requestFailed, then trackFailure, then
     * rethrow. flushRequest below does the same.
     */
    public final void finishRequest() throws IOException {
        try {
            this.codec.finishRequest();
        }
        catch (IOException ex) {
            this.eventListener.requestFailed((HttpCall)this.call, ex);
            this.trackFailure(ex);
            throw ex;
        }
    }
    
    public final void flushRequest() throws IOException {
        try {
            this.codec.flushRequest();
        }
        catch (IOException ex) {
            this.eventListener.requestFailed((HttpCall)this.call, ex);
            this.trackFailure(ex);
            throw ex;
        }
    }
    
    /**
     * Only fires responseHeadersStarted; the connection is marked through onConnectionStateChanged
     * instead.
     */
    public final void noNewExchanges() {
        this.eventListener.responseHeadersStarted((HttpCall)this.call);
    }
    
    /**
     * A codec failure is reported as responseFailed, recorded through trackFailure and rethrown.
     */
    public final HttpResponse.Builder readResponseHeaders(final boolean expectContinue) throws IOException {
        try {
            final HttpResponse.Builder builder = this.codec.readResponseHeaders(expectContinue);
            // A non-null builder is tied to this exchange so the response it builds can reach it;
            // a null result from the codec is passed back unchanged.
            if (builder != null) {
                builder.initExchange$okhttp(this);
                return builder;
            }
            return builder;
        }
        catch (IOException ex) {
            this.eventListener.responseFailed((HttpCall)this.call, ex);
            this.trackFailure(ex);
            throw ex;
        }
    }
    
    /**
     * Despite the method name, this fires the responseHeadersEnded event with the finished
     * response.
     */
    public final void responseHeadersStart(final HttpResponse response) {
        RuntimeChecks.checkParameterNotNull(response, "response");
        this.eventListener.responseHeadersEnded((HttpCall)this.call, response);
    }
    
    public final HttpResponseBody openResponseBody(final HttpResponse response) throws IOException {
        RuntimeChecks.checkParameterNotNull(response, "response");
        try {
            // Passing null as the default makes contentType null when the response has no
            // Content-Type header.
            final String contentType = HttpResponse.header$default(response, "Content-Type", null, 2, null);
            final long contentLength = this.codec.reportedContentLength(response);
            final Source source = this.codec.openResponseBodySource(response);
            // The codec's reported length becomes the counting source's limit, so a body longer
            // than the reported length fails with a ProtocolException while being read.
            return new StreamResponseBody(contentType, contentLength, Okio.buffer((Source)new ByteCountingSource(source, contentLength)));
        }
        catch (IOException ex) {
            this.eventListener.responseFailed((HttpCall)this.call, ex);
            this.trackFailure(ex);
            throw ex;
        }
    }
    
    /**
     * Marks the codec's current connection with noNewExchanges.
     */
    public final void onConnectionStateChanged() {
        this.codec.getConnection().noNewExchanges();
    }
    
    public final void cancel() {
        this.codec.cancel();
    }
    
    /**
     * Cancels the codec, then reports both the request and the response as done with no exception.
     */
    public final void cancelAndRelease() {
        this.codec.cancel();
        this.call.exchangeMessageDone(this, true, true, null);
    }
    
    /**
     * Records the failure in two places: with the finder, and with the codec's current connection
     * together with the call.
     */
    private final void trackFailure(final IOException ex) {
        this.finder.trackFailure(ex);
        this.codec.getConnection().trackFailure(this.call, ex);
    }
    
    /**
     * Fires requestFailed or requestBodyEnded when isRequest is set, and responseFailed or
     * responseBodyEnded when isResponse is set. With an exception, trackFailure runs first.
     * Returns whatever exchangeMessageDone returns.
     */
    public final <E extends IOException> E bodyComplete(final long bytesRead, final boolean isResponse, final boolean isRequest, final E e) {
        if (e != null) {
            this.trackFailure(e);
        }
        if (isRequest) {
            if (e != null) {
                this.eventListener.requestFailed((HttpCall)this.call, e);
            }
            else {
                this.eventListener.requestBodyEnded((HttpCall)this.call, bytesRead);
            }
        }
        if (isResponse) {
            if (e != null) {
                this.eventListener.responseFailed((HttpCall)this.call, e);
            }
            else {
                this.eventListener.responseBodyEnded((HttpCall)this.call, bytesRead);
            }
        }
        // The flags are passed to exchangeMessageDone as request then response, the reverse of
        // this method's own parameter order.
        return this.call.exchangeMessageDone(this, isRequest, isResponse, e);
    }
    
    public final void requestDone() {
        this.call.exchangeMessageDone(this, true, false, null);
    }
    
    /**
     * Counts bytes read from the response body source and reports completion exactly once, on EOF,
     * on reaching the expected length, on close or on an IOException.
     */
    public final class ByteCountingSource extends ForwardingSource
    {
        /**
         * A value of -1 means the length is unknown, so no upper bound is checked and completion
         * is reported only on EOF or close.
         */
        private final long expectedLength;
        private long totalBytesRead;
        /**
         * Stays true until responseBodyStarted has fired, so that event fires at most once.
         */
        private boolean invokeStartEvent;
        /**
         * Guards responseBodyComplete so bodyComplete is called at most once for this source.
         */
        private boolean completed;
        private boolean closed;
        
        public ByteCountingSource(final Source source, final long expectedLength) {
            super(source);
            this.expectedLength = expectedLength;
            this.invokeStartEvent = true;
            // A zero-length body is complete before any read happens, so completion is reported
            // here.
            if (expectedLength == 0L) {
                this.responseBodyComplete((IOException)null);
            }
        }
        
        @Override
        public long read(final Buffer buffer, final long byteCount) throws IOException {
            RuntimeChecks.checkParameterNotNull(buffer, "sink");
            // A read after close throws IllegalStateException.
            if (this.closed ^ true) {
                try {
                    final long read = this.delegate().read(buffer, byteCount);
                    // The start event fires after the first delegate read returns, including one
                    // that returns -1 at EOF.
                    if (this.invokeStartEvent) {
                        this.invokeStartEvent = false;
                        Exchange.this.getEventListener().responseBodyStarted((HttpCall)Exchange.this.getCall());
                    }
                    if (read == -1L) {
                        this.responseBodyComplete((IOException)null);
                        return -1L;
                    }
                    final long newTotal = this.totalBytesRead + read;
                    // Example: with expectedLength 100, reads of 60 and then 50 give newTotal 110,
                    // which is more than 100, so a ProtocolException reports "expected 100 bytes
                    // but received 110".
                    if (this.expectedLength != -1L && newTotal > this.expectedLength) {
                        throw new ProtocolException("expected " + this.expectedLength + " bytes but received " + newTotal);
                    }
                    this.totalBytesRead = newTotal;
                    // Reaching the exact expected length reports completion at once, without
                    // waiting for the delegate to return -1.
                    if (newTotal == this.expectedLength) {
                        this.responseBodyComplete((IOException)null);
                    }
                    return read;
                }
                catch (IOException ex) {
                    throw this.responseBodyComplete(ex);
                }
            }
            throw new IllegalStateException("closed".toString());
        }
        
        /**
         * Calling close a second time does nothing. A failure from closing the delegate is
         * reported through responseBodyComplete and rethrown.
         */
        @Override
        public void close() throws IOException {
            if (this.closed) {
                return;
            }
            this.closed = true;
            try {
                super.close();
                this.responseBodyComplete((IOException)null);
            }
            catch (IOException ex) {
                throw this.responseBodyComplete(ex);
            }
        }
        
        /**
         * Returns the given exception so callers can write throw responseBodyComplete(ex).
         */
        public final <E extends IOException> E responseBodyComplete(final E e) {
            if (this.completed) {
                return e;
            }
            this.completed = true;
            // On success with no read yet, for example a zero-length body, the start event fires
            // first so the listener sees a start before the end.
            if (e == null && this.invokeStartEvent) {
                this.invokeStartEvent = false;
                Exchange.this.getEventListener().responseBodyStarted((HttpCall)Exchange.this.getCall());
            }
            return Exchange.this.<E>bodyComplete(this.totalBytesRead, true, false, e);
        }
    }
    
    /**
     * Counts bytes written to the request body sink, rejects writes past the declared length, and
     * reports completion once through bodyComplete.
     */
    final class ByteCountingSink extends ForwardingSink
    {
        private final long expectedLength;
        private long bytesWritten;
        private boolean completed;
        private boolean closed;
        
        public ByteCountingSink(final Sink sink, final long expectedLength) {
            super(sink);
            this.expectedLength = expectedLength;
        }
        
        @Override
        public void write(final Buffer buffer, final long byteCount) throws IOException {
            RuntimeChecks.checkParameterNotNull(buffer, "source");
            if (this.closed ^ true) {
                // Example: with expectedLength 10 and 8 bytes already written, writing 5 more
                // gives 13, which is more than 10, so a ProtocolException is thrown and
                // bytesWritten stays 8.
                if (this.expectedLength == -1L || this.bytesWritten + byteCount <= this.expectedLength) {
                    try {
                        super.write(buffer, byteCount);
                        // Updated only after the delegate write succeeds, so a failed write does
                        // not count.
                        this.bytesWritten += byteCount;
                    }
                    catch (IOException ex) {
                        throw this.requestBodyComplete(ex);
                    }
                }
                else {
                    // This exception is thrown outside the try block, so it does not go through
                    // requestBodyComplete.
                    throw new ProtocolException("expected " + this.expectedLength + " bytes but received " + (this.bytesWritten + byteCount));
                }
            }
            else {
                throw new IllegalStateException("closed".toString());
            }
        }
        
        /**
         * A flush failure is reported through requestBodyComplete and then rethrown.
         */
        @Override
        public void flush() throws IOException {
            try {
                super.flush();
            }
            catch (IOException ex) {
                throw this.requestBodyComplete(ex);
            }
        }
        
        @Override
        public void close() throws IOException {
            if (this.closed) {
                return;
            }
            this.closed = true;
            // With a known length, close succeeds only when exactly that many bytes were written;
            // -1 means the length is unknown and any count is accepted.
            if (this.expectedLength == -1L || this.bytesWritten == this.expectedLength) {
                try {
                    super.close();
                    this.requestBodyComplete((IOException)null);
                }
                catch (IOException ex) {
                    throw this.requestBodyComplete(ex);
                }
                return;
            }
            // The sink is already marked closed here, so a later close call returns without
            // throwing.
            throw new ProtocolException("unexpected end of stream");
        }
        
        /**
         * Reports the bytes written as request-side completion only once; on later calls it
         * returns the exception without reporting again.
         */
        private final <E extends IOException> E requestBodyComplete(final E e) {
            if (this.completed) {
                return e;
            }
            this.completed = true;
            return Exchange.this.<E>bodyComplete(this.bytesWritten, false, true, e);
        }
    }
}
