package o;

import android.content.Context;

import com.brilerel.app.models.FileData;
import com.brilerel.app.models.LSHttpResponse;

import java.util.List;

/**
 * A client that adds no session handling to the one it wraps: each call goes on as it is, a call
 * without a timeout with the one this client names (none: the wrapped client's own).
 */
public class DefaultHttpClient implements HttpClient {
    protected final Context context;
    private final HttpClient delegate;
    private final long defaultTimeoutSec;

    public DefaultHttpClient(Context context, HttpClient delegate) {
        this(context, delegate, 0);
    }

    protected DefaultHttpClient(Context context, HttpClient delegate, long defaultTimeoutSec) {
        this.context = context;
        this.delegate = delegate;
        this.defaultTimeoutSec = defaultTimeoutSec;
    }

    @Override
    public LSHttpResponse get(String url) {
        return get(url, null);
    }

    @Override
    public LSHttpResponse get(String url, List<Device> headers) {
        return defaultTimeoutSec > 0 ? delegate.get(url, headers, defaultTimeoutSec) : delegate.get(url, headers);
    }

    @Override
    public LSHttpResponse get(String url, List<Device> headers, long timeoutSec) {
        return delegate.get(url, headers, timeoutSec);
    }

    @Override
    public LSHttpResponse post(String url, String body) {
        return post(url, body, (List<Device>) null);
    }

    @Override
    public LSHttpResponse post(String url, String body, long timeoutSec) {
        return delegate.post(url, body, timeoutSec);
    }

    @Override
    public LSHttpResponse post(String url, String body, List<Device> headers) {
        return defaultTimeoutSec > 0 ? delegate.post(url, body, headers, defaultTimeoutSec) : delegate.post(url, body, headers);
    }

    @Override
    public LSHttpResponse post(String url, String body, List<Device> headers, long timeoutSec) {
        return delegate.post(url, body, headers, timeoutSec);
    }

    @Override
    public LSHttpResponse upload(FileData fileData, String url, List<Device> headers, List<FormPart> formParts, UploadCallback callback) {
        return delegate.upload(fileData, url, headers, formParts, callback);
    }
}
