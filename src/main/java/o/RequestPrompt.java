/*
 * Attribute and value strings with setters only and no getters.
 */
package o;

public class RequestPrompt {

    private String Value;
    private String Attribute;

    public void setValue(String value) {
        this.Value = value;
    }

    public void setAttribute(String attribute) {
        this.Attribute = attribute;
    }
}
