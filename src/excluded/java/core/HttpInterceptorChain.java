/*
 * Passes a request through an ordered list of interceptors. Each chain object points at one
 * position, and proceed hands the request to that interceptor together with a new chain for the
 * next position. Copies share the same call and interceptor list; apart from callCount, every
 * field is fixed. When an exchange is attached, the chain enforces network-interceptor rules: the
 * request must stay on a host and port the connection supports, and each interceptor must call
 * proceed exactly once. A null response, or a response without a body, is rejected.
 */
package core;

import java.io.IOException;

public final class HttpInterceptorChain implements HttpInterceptor.CallChain {
    private final int index;
    private final int writeTimeoutMillis;
    private final HttpRequest request;
    private final int readTimeoutMillis;
    /**
     * Counts proceed calls on this chain object; the caller one level up reads it afterwards as
     * next.callCount.
     */
    private int callCount;
    private final int connectTimeoutMillis;
    private final ActiveCall call;
    private final HttpExchange exchange;
    private final java.util.List<HttpInterceptor> interceptors;

    public HttpInterceptorChain(ActiveCall call, java.util.List<? extends HttpInterceptor> list, int index, HttpExchange exchange, HttpRequest request, int connectTimeoutMillis, int readTimeoutMillis, int writeTimeoutMillis) {
        NullChecks.checkParameterNotNull(call, "call");
        NullChecks.checkParameterNotNull(list, "interceptors");
        NullChecks.checkParameterNotNull(request, "request");
        this.call = call;
        this.interceptors = (java.util.List<HttpInterceptor>) list;
        this.index = index;
        this.exchange = exchange;
        this.request = request;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.writeTimeoutMillis = writeTimeoutMillis;
    }

    public final ActiveCall getCall() {
        return this.call;
    }

    public final HttpExchange getExchange() {
        return this.exchange;
    }

    public final HttpRequest getRequest() {
        return this.request;
    }

    public final int getConnectTimeoutMillis() {
        return this.connectTimeoutMillis;
    }

    public final int getReadTimeoutMillis() {
        return this.readTimeoutMillis;
    }

    public final int getWriteTimeoutMillis() {
        return this.writeTimeoutMillis;
    }

    // Each set bit of the mask takes that argument from the given chain instead.
    public static HttpInterceptorChain copyWithDefaults(HttpInterceptorChain chain, int index, HttpExchange exchange, HttpRequest request, int connectTimeoutMillis, int readTimeoutMillis, int writeTimeoutMillis, int mask, Object marker) {
        // Example: mask 58 (32+16+8+2) keeps the exchange and all three timeouts from chain, and
        // takes index and request from the arguments. marker is never read.
        if ((mask & 1) != 0) {
            index = chain.index;
        }
        int newIndex = index;
        if ((mask & 2) != 0) {
            exchange = chain.exchange;
        }
        HttpExchange newExchange = exchange;
        if ((mask & 4) != 0) {
            request = chain.request;
        }
        HttpRequest newRequest = request;
        if ((mask & 8) != 0) {
            connectTimeoutMillis = chain.connectTimeoutMillis;
        }
        int newConnectTimeout = connectTimeoutMillis;
        if ((mask & 16) != 0) {
            readTimeoutMillis = chain.readTimeoutMillis;
        }
        int newReadTimeout = readTimeoutMillis;
        if ((mask & 32) != 0) {
            writeTimeoutMillis = chain.writeTimeoutMillis;
        }
        return chain.copy(newIndex, newExchange, newRequest, newConnectTimeout, newReadTimeout, writeTimeoutMillis);
    }

    public final HttpInterceptorChain copy(int index, HttpExchange exchange, HttpRequest request, int connectTimeoutMillis, int readTimeoutMillis, int writeTimeoutMillis) {
        NullChecks.checkParameterNotNull(request, "request");
        return new HttpInterceptorChain(this.call, this.interceptors, index, exchange, request, connectTimeoutMillis, readTimeoutMillis, writeTimeoutMillis);
    }

    public int readTimeoutMillis() {
        return this.readTimeoutMillis;
    }

    @Override
    public HttpCall call() {
        return (HttpCall) this.call;
    }

    @Override
    public HttpRequest request() {
        return this.request;
    }

    @Override
    public HttpResponse proceed(HttpRequest request) throws IOException {
        boolean inRange;
        NullChecks.checkParameterNotNull(request, "request");
        int index = this.index;
        int size = this.interceptors.size();
        // A chain positioned past the last interceptor must not proceed, so the last interceptor
        // has to produce the response itself.
        if (index < size) {
            inRange = true;
        } else {
            inRange = false;
        }
        if (!inRange) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // The count goes up before the checks below, so with an exchange a second proceed on the
        // same chain fails with the exactly-once message.
        this.callCount++;
        HttpExchange exchange = this.exchange;
        if (exchange != null) {
            // The error names the interceptor at index - 1, which is the one that called proceed
            // on this chain.
            if (!exchange.getConnection().supportsUrl(request.url())) {
                throw new IllegalStateException(("network interceptor " + this.interceptors.get(this.index - 1) + " must retain the same host and port").toString());
            }
            if (this.callCount != 1) {
                throw new IllegalStateException(("network interceptor " + this.interceptors.get(this.index - 1) + " must call proceed() exactly once").toString());
            }
        }
        // Mask 58 carries over the exchange and timeouts; only the position and the possibly
        // rewritten request change.
        HttpInterceptorChain next = copyWithDefaults(this, this.index + 1, null, request, 0, 0, 0, 58, null);
        HttpInterceptor interceptor = this.interceptors.get(this.index);
        HttpResponse response = interceptor.intercept(next);
        if (response == null) {
            throw new NullPointerException("interceptor " + interceptor + " returned null");
        }
        // This runs only with an exchange and while the next position is still inside the list, so
        // the chain given to the final interceptor does not have to be proceeded.
        if (this.exchange != null && this.index + 1 < this.interceptors.size() && next.callCount != 1) {
            throw new IllegalStateException(("network interceptor " + interceptor + " must call proceed() exactly once").toString());
        }
        if (response.body() == null) {
            throw new IllegalStateException(("interceptor " + interceptor + " returned a response with no body").toString());
        }
        return response;
    }
}
