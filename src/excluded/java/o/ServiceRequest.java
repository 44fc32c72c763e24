/*
 * Describes a service call as a BaseRequest carrying a URL, an HTTP-style method, request
 * arguments and an auth token, each set and read through plain accessors. The request type it
 * reports is a fixed constant.
 */
package o;

import android.content.Context;

public class ServiceRequest extends BaseRequest {

    private String url;
    private String method;
    private RequestArgs args;
    private String authToken;
    public ServiceRequest(Context context, String name) {
        super(context, name);
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String uRL) {
        url = uRL;
    }

    @Override
    public String getAuthToken() {
        return authToken;
    }

    @Override
    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public RequestArgs getArgs() {
        return args;
    }

    public void setArgs(RequestArgs args) {
        this.args = args;
    }

    @Override
    public int getRequestType() {
        // Every instance returns this same constant, whatever fields are set.
        return 7;
    }

}
