/*
 * Wraps another HttpClient and repeats GET, POST and upload calls while the response reports an
 * error, up to maxRetries extra attempts. The GET and POST overloads fill missing arguments with
 * null body, null devices or a timeout of 30. They all pass through execute, which calls the
 * delegate's full-argument get or post. Upload has its own loop with the same rule.
 */
package o;

import com.brilerel.app.models.FileData;
import com.brilerel.app.models.LSHttpResponse;

import java.util.List;

public class RetryingApiClient implements HttpClient {
    private HttpClient delegate;
    /**
     * Counts retries after the first call, so each request makes at most maxRetries + 1 calls.
     * Example: 2 allows up to 3 calls; 0 or a negative value means exactly one.
     */
    private int maxRetries;

    public RetryingApiClient(HttpClient delegate, int maxRetries) {
        this.delegate = delegate;
        this.maxRetries = maxRetries;
    }

    @Override
    public LSHttpResponse get(String url) {
        return execute(RequestType.REQUEST_TYPE_GET, url, null, null, 30);
    }

    @Override
    public LSHttpResponse get(String url, List<Device> devices) {
        return execute(RequestType.REQUEST_TYPE_GET, url, null, devices, 30);
    }

    @Override
    public LSHttpResponse get(String url, List<Device> devices, long timeout) {
        return execute(RequestType.REQUEST_TYPE_GET, url, null, devices, timeout);
    }

    @Override
    public LSHttpResponse post(String url, String body) {
        return execute(RequestType.REQUEST_TYPE_POST, url, body, null, 30);
    }

    @Override
    public LSHttpResponse post(String url, String body, long timeout) {
        return execute(RequestType.REQUEST_TYPE_POST, url, body, null, timeout);
    }

    @Override
    public LSHttpResponse post(String url, String body, List<Device> devices) {
        return execute(RequestType.REQUEST_TYPE_POST, url, body, devices, 30);
    }

    @Override
    public LSHttpResponse post(String url, String body, List<Device> devices, long timeout) {
        return execute(RequestType.REQUEST_TYPE_POST, url, body, devices, timeout);
    }

    @Override
    public LSHttpResponse upload(FileData fileData, String url, List<Device> devices, List<FormPart> slices, UploadCallback callback) {
        LSHttpResponse response = this.delegate.upload(fileData, url, devices, slices, callback);
        int i = 0;
        // Stops at the first response with a null error or when i reaches maxRetries. The last
        // response is returned even if it still has an error. With maxRetries 3 and every attempt
        // failing, upload runs 4 times and the callback is passed to each attempt.
        while (response.getError() != null && i < this.maxRetries) {
            response = this.delegate.upload(fileData, url, devices, slices, callback);
            i++;
        }
        return response;
    }

    private LSHttpResponse execute(RequestType requestType, String url, String body, List<Device> devices, long timeout) {
        int i = 0;
        // GET and POST retry the same way as upload, always calling the delegate's overload that
        // takes every argument.
        if (requestType == RequestType.REQUEST_TYPE_GET) {
            LSHttpResponse getResponse = this.delegate.get(url, devices, timeout);
            while (getResponse.getError() != null && i < this.maxRetries) {
                getResponse = this.delegate.get(url, devices, timeout);
                i++;
            }
            return getResponse;
        } else if (requestType != RequestType.REQUEST_TYPE_POST) {
            return null;
        } else {
            LSHttpResponse postResponse = this.delegate.post(url, body, devices, timeout);
            while (postResponse.getError() != null && i < this.maxRetries) {
                postResponse = this.delegate.post(url, body, devices, timeout);
                i++;
            }
            return postResponse;
        }
    }
}
