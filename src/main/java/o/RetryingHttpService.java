/*
 * Wraps another HttpClient and repeats GET, POST and upload calls while the reply looks
 * incomplete, sleeping between attempts. Every public method reaches the delegate through execute
 * or the upload loop, and after each attempt shouldRetry decides whether to go again, using
 * isCompleteResponse to inspect the JSON body. Before each retry the caller's parameter list is
 * refilled from a copy taken before the first attempt. retryInterval is instance state: it grows
 * by retryIntervalIncrement after every retry and is never reset, so later requests on the same
 * instance start with the longer wait.
 */
package o;

import android.text.TextUtils;

import com.brilerel.app.models.FileData;
import com.brilerel.app.models.LSHttpResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RetryingHttpService implements HttpClient
{
    private final HttpClient delegate;

    /**
     * Number of extra attempts after the first; zero or negative disables retrying.
     */
    private final int maxRetries;

    /**
     * Added to retryInterval after each retry, e.g. 1000 and 500 give waits of 1000, 1500 and 2000
     * ms over three retries.
     */
    private final long retryIntervalIncrement;

    private long retryInterval;

    public RetryingHttpService(HttpClient delegate, int maxRetries, long retryInterval, long retryIntervalIncrement)
    {
        this.delegate = delegate;
        this.maxRetries = maxRetries;
        this.retryInterval = retryInterval;
        this.retryIntervalIncrement = retryIntervalIncrement;
    }

    @Override
    public LSHttpResponse get(String url)
    {
        // Overloads without a timeout pass 60 to execute as the timeout value.
        return execute(RequestType.REQUEST_TYPE_GET, url, null, null, 60L);
    }

    @Override
    public LSHttpResponse get(String url, List<Device> requestParams)
    {
        return execute(RequestType.REQUEST_TYPE_GET, url, null, requestParams, 60L);
    }

    @Override
    public LSHttpResponse get(String url, List<Device> requestParams, long connectionTimeoutInMillis)
    {
        return execute(RequestType.REQUEST_TYPE_GET, url, null, requestParams, connectionTimeoutInMillis);
    }

    @Override
    public LSHttpResponse post(String url, String body)
    {
        return execute(RequestType.REQUEST_TYPE_POST, url, body, null, 60L);
    }

    @Override
    public LSHttpResponse post(String url, String body, long connectionTimeoutInMillis)
    {
        return execute(RequestType.REQUEST_TYPE_POST, url, body, null, connectionTimeoutInMillis);
    }

    @Override
    public LSHttpResponse post(String url, String body, List<Device> requestParams)
    {
        return execute(RequestType.REQUEST_TYPE_POST, url, body, requestParams, 60L);
    }

    @Override
    public LSHttpResponse post(String url, String body, List<Device> requestParams, long connectionTimeoutInMillis)
    {
        return execute(RequestType.REQUEST_TYPE_POST, url, body, requestParams, connectionTimeoutInMillis);
    }

    @Override
    public LSHttpResponse upload(FileData fileData, String url, List<Device> requestParams, List<FormPart> parts, UploadCallback callback)
    {
        // Snapshot of the params taken before the delegate sees them; it is null when
        // requestParams is null, which also turns off restoring.
        List<Device> list = copyOf(requestParams);
        LSHttpResponse response = delegate.upload(fileData, url, requestParams, parts, callback);
        // Runs at most maxRetries extra uploads, so maxRetries 2 means up to three delegate calls;
        // the loop stops as soon as shouldRetry returns false.
        for(int i = 0; shouldRetry(response) && i < maxRetries; i++) {
            // The delegate may have modified the parameters, so restore the originals before retrying.
            replaceContents(requestParams, list);
            AppLogger.log(AppContextHolder.getContext(), "Retry for Url- " + UrlSanitizer.sanitizeUrl(url) + " Retry Count- " + i + " Retry Interval- " + retryInterval, "HttpServiceRetryOnFailureDecorator");
            sleepRetryInterval();
            response = delegate.upload(fileData, url, requestParams, parts, callback);
            // Growing the wait after the sleep means the first retry uses the configured interval
            // unchanged.
            retryInterval += retryIntervalIncrement;
        }
        return response;
    }

    private LSHttpResponse execute(RequestType requestType, String url, String body, List<Device> requestParams, long connectionTimeoutInMillis)
    {
        // Stays null for any request type other than GET or POST.
        LSHttpResponse response = null;
        List<Device> list = copyOf(requestParams);
        if (requestType == RequestType.REQUEST_TYPE_GET) {
            response = delegate.get(url, requestParams, connectionTimeoutInMillis);
            for(int i = 0; shouldRetry(response) && i < maxRetries; i++) {
                replaceContents(requestParams, list);
                // The logged count starts at 0 for the first retry.
                AppLogger.log(AppContextHolder.getContext(), "Retry for Url- " + UrlSanitizer.sanitizeUrl(url) + " Retry Count- " + i + " Retry Interval- " + retryInterval, "HttpServiceRetryOnFailureDecorator");
                sleepRetryInterval();
                response = delegate.get(url, requestParams);
                retryInterval += retryIntervalIncrement;
            }
        } else if (requestType == RequestType.REQUEST_TYPE_POST) {
            response = delegate.post(url, body, requestParams, connectionTimeoutInMillis);
            for(int i = 0; shouldRetry(response) && i < maxRetries; i++) {
                replaceContents(requestParams, list);
                AppLogger.log(AppContextHolder.getContext(), "Retry for Url- " + UrlSanitizer.sanitizeUrl(url) + " Retry Count- " + i + " Retry Interval- " + retryInterval, "HttpServiceRetryOnFailureDecorator");
                sleepRetryInterval();
                response = delegate.post(url, body, requestParams, connectionTimeoutInMillis);
                retryInterval += retryIntervalIncrement;
            }
        }
        return response;
    }

    /**
     * Refills the caller's list in place so the delegate sees the original parameters again; does
     * nothing if either list is null.
     */
    private void replaceContents(List<Device> target, List<Device> source)
    {
        if ((target != null) && (source != null))
        {
            target.clear();
            target.addAll(source);
        }
    }

    /**
     * Shallow copy: the Device objects are shared and only the list is new.
     */
    private List<Device> copyOf(List<Device> paramsToCopy)
    {
        List<Device> name = null;
        if (paramsToCopy != null) {
            name = new ArrayList<Device>(paramsToCopy);
        }
        return name;
    }

    private void sleepRetryInterval()
    {
        try
        {
            // Sleeps the current interval in ms; an interrupt or a negative interval throws, is
            // swallowed, and the retry goes ahead immediately.
            Thread.sleep(retryInterval);
        }
        catch (Exception ignored) {}
    }

    /**
     * A null response means no retry; a response carrying an exception is always retried;
     * otherwise it retries only when the body is not complete.
     */
    private boolean shouldRetry(LSHttpResponse response)
    {
        boolean bool = true;
        if (response == null) {
            bool = false;
            AppLogger.log(AppContextHolder.getContext(), "LSHttpResponse Response is Null", "HttpServiceRetryOnFailureDecorator");
        }
        else {
            if (response.getException() != null) {
                AppLogger.log(AppContextHolder.getContext(), "Connection exception occurred, Exception: " + response.getException().getMessage(), "HttpServiceRetryOnFailureDecorator");
            }
            else {
                bool = !isCompleteResponse(response.getResponseBody());
            }
        }
        return bool;
    }

    // Empty responses and pending-request exceptions are not complete; anything else, including unparsable bodies, is.
    private boolean isCompleteResponse(String responseBody)
    {
        boolean bool = true;
        try
        {
            if (TextUtils.isEmpty(responseBody))
            {
                bool = false;
                AppLogger.log(AppContextHolder.getContext(), "Response is emptyOrNull", "HttpServiceRetryOnFailureDecorator");
            }
            else
            {
                // optString yields an empty string when the key is missing, so the comparisons
                // below never see null and such a body counts as complete.
                String str = new JSONObject(responseBody).optString("ExceptionType");
                if (!TextUtils.isEmpty(str)) {
                    AppLogger.log(AppContextHolder.getContext(), "Exception type after retry- " + str, "HttpServiceRetryOnFailureDecorator");
                }
                // Either pending exception type, in any letter case, marks the response incomplete
                // and triggers a retry.
                if (str.equalsIgnoreCase("MXFormMobileRequestPendingException")) {
                    bool = false;
                }
                else {
                    if (str.equalsIgnoreCase("MXFormRequestPendingException"))
                    {
                        bool = false;
                    }
                }
            }
        }
        catch (Exception ignored) {}
        return bool;
    }
}
