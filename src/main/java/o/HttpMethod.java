/*
 * Maps GET and POST to the integer codes 0 and 1 that getApiType returns.
 */
package o;

public enum HttpMethod {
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
