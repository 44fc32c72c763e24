package o;

/**
 * Supported HTTP request methods with their numeric API type.
 */
public enum HttpMethod {
    /**
     * The API type numbers here are 0 for GET and 1 for POST.
     */
    GET(0),
    POST(1);

    private int apiType;

    HttpMethod(int val) {
        this.apiType = val;
    }

    public int getApiType() {
        return this.apiType;
    }
}
