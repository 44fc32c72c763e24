/*
 * Request description holding a method name and a string data map, filled only through reflection.
 */
package o;

import java.util.Map;

public class HttpRequestSpec {
    private String Method;
    private Map<String,String> Data;

    public String getMethod() { return Method; }
    public Map<String, String> getData() { return Data; }
}
