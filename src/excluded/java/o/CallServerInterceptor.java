/*
 * Sends one HTTP request over the chain's prepared exchange and builds the response from what
 * comes back, without passing the request further down the chain. Request headers are written
 * first, then the body is streamed, held back for a 100-continue reply, or skipped. Then
 * finishRequest runs, response headers are read (an interim 100 reply is read past), and a
 * response body is opened or replaced with an empty one. The connection is barred from further
 * exchanges when a body was skipped on a non-multiplexed connection, or when either side sent
 * Connection: close.
 */
package o;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.net.ProtocolException;

import okio.BufferedSink;
import okio.Okio;

public final class CallServerInterceptor implements Interceptor
{
    /**
     * When true, a 101 reply gets the empty response body instead of a body opened on the
     * exchange.
     */
    private final boolean forWebSocket;
    
    public CallServerInterceptor(final boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }
    
    @Override
    public Response intercept(final Chain chain) throws IOException {
        Checks.checkParameterIsNotNull(chain, "chain");
        // The chain must be a RealInterceptorChain that already carries an exchange, otherwise the
        // cast or the null check below throws.
        final RealInterceptorChain realInterceptorChain = (RealInterceptorChain)chain;
        final Exchange exchange = realInterceptorChain.exchange();
        Checks.checkNotNull(exchange);
        final Request request = realInterceptorChain.request();
        final RequestBody body = request.body();
        // Taken before the headers are written and stored as the response's sent time, so the
        // timing covers the whole exchange.
        final long currentTimeMillis = System.currentTimeMillis();
        exchange.writeRequestHeaders(request);
        Object builder;
        boolean b;
        if (HttpMethod.permitsRequestBody(request.method()) && body != null) {
            // With Expect: 100-continue the headers are flushed and a reply is awaited first; a
            // null builder means the body should be sent, a non-null one is a final reply that
            // arrived early, so the body is skipped.
            if (HeaderUtil.equalsIgnoreCase("100-continue", request.header("Expect"), true)) {
                exchange.flushRequest();
                builder = exchange.readResponseHeaders(true);
                exchange.responseHeadersStart();
                b = false;
            }
            else {
                builder = null;
                b = true;
            }
            if (builder == null) {
                // A duplex body goes to a sink that is left open, so it can keep streaming while
                // the response is read.
                if (body.isDuplex()) {
                    exchange.flushRequest();
                    body.writeTo(Okio.buffer(exchange.createRequestBody(request, true)));
                }
                else {
                    final BufferedSink buffer = Okio.buffer(exchange.createRequestBody(request, false));
                    body.writeTo((BufferedSink)buffer);
                    buffer.close();
                }
            }
            else {
                exchange.noRequestBody();
                // Skipping the body leaves a non-multiplexed connection in an unknown state, so it
                // takes no new exchanges.
                if (!exchange.connection().isMultiplexed()) {
                    exchange.noNewExchangesOnConnection();
                }
            }
        }
        else {
            exchange.noRequestBody();
            b = true;
            builder = null;
        }
        // A duplex request is still open here, so only other requests are finished before the
        // response is read.
        if (body == null || !body.isDuplex()) {
            exchange.finishRequest();
        }
        if (builder == null) {
            builder = exchange.readResponseHeaders(false);
            Checks.checkNotNull(builder);
            // b records that responseHeadersStart is still owed, so the event is reported once.
            if (b) {
                exchange.responseHeadersStart();
                b = false;
            }
        }
        Response build = ((Response.Builder)builder).request(request).handshake(exchange.connection().handshake()).sentRequestAtMillis(currentTimeMillis).receivedResponseAtMillis(System.currentTimeMillis()).build();
        int code = build.code();
        // A 100 status here is interim, so the headers are read again. Example: a server sends 100
        // then 200, and build ends up as the 200 response.
        if (code == 100) {
            final Response.Builder responseHeaders = exchange.readResponseHeaders(false);
            Checks.checkNotNull(responseHeaders);
            if (b) {
                exchange.responseHeadersStart();
            }
            code = (build = responseHeaders.request(request).handshake(exchange.connection().handshake()).sentRequestAtMillis(currentTimeMillis).receivedResponseAtMillis(System.currentTimeMillis()).build()).code();
        }
        exchange.responseHeadersEnd(build);
        // A WebSocket upgrade (101) gets an empty body, so no response body is opened on the
        // exchange.
        if (this.forWebSocket && code == 101) {
            Response.Builder build2;
            if (!((Object)build instanceof Response.Builder)) {
                build2 = build.newBuilder();
            }
            else {
                build2 = OkHttp3Instrumentation.newBuilder((Response.Builder)(Object)build);
            }
            final ResponseBody emptyResponseBody = Util.EMPTY_RESPONSE;
            Response.Builder builder2;
            if (!(build2 instanceof Response.Builder)) {
                builder2 = build2.body(emptyResponseBody);
            }
            else {
                builder2 = OkHttp3Instrumentation.body((Response.Builder)build2, emptyResponseBody);
            }
            build = builder2.build();
        }
        else {
            Response.Builder builder3;
            if (!((Object)build instanceof Response.Builder)) {
                builder3 = build.newBuilder();
            }
            else {
                builder3 = OkHttp3Instrumentation.newBuilder((Response.Builder)(Object)build);
            }
            final ResponseBody body2 = exchange.openResponseBody(build);
            Response.Builder builder4;
            if (!(builder3 instanceof Response.Builder)) {
                builder4 = builder3.body(body2);
            }
            else {
                builder4 = OkHttp3Instrumentation.body((Response.Builder)builder3, body2);
            }
            build = builder4.build();
        }
        // Connection: close on either the request or the response stops the connection from being
        // reused.
        if (HeaderUtil.equalsIgnoreCase("close", build.request().header("Connection"), true) || HeaderUtil.equalsIgnoreCase("close", Response.header$default(build, "Connection", null, 2, null), true)) {
            exchange.noNewExchangesOnConnection();
        }
        // 204 and 205 responses must carry no body. Example: a 204 with Content-Length 12 throws
        // "HTTP 204 had non-zero Content-Length: 12". A missing body counts as -1 and passes.
        if ((code == 204 || code == 205) && ((build.body() != null) ? build.body().contentLength() : -1L) > 0L) {
            String string;
            if (build.body() != null) {
                string = String.valueOf(build.body().contentLength());
            }
            else {
                string = null;
            }
            throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + string);
        }
        return build;
    }
}
