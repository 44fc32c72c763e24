/*
 * Holds ten string fields that describe a request. Only the data, method and URL fields have
 * getters.
 */
package o;

public class RequestSpec {

    private String Name;
    private String URL;
    private String Title;
    private String Specs;
    private String HelpUrl;
    private String Data;
    private String Height;
    private String Width;
    private String Method;
    private String ContentType;

    public String getData() {
        return Data;
    }

    public String getMethod() {
        return Method;
    }

    public String getUrl() {
        return URL;
    }
}
