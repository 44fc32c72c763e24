/*
 * Mutable pair of attribute name and value strings; the no-argument constructor leaves both null,
 * the other sets both, and setters allow later changes.
 */
package o;

public class AttributeValue {

    private String Attribute;
    private String Value;

    public AttributeValue(String attribute, String value) {
        this.Attribute = attribute;
        this.Value = value;
    }

    public AttributeValue() {
    }

    public String getAttribute() {
        return Attribute;
    }

    public void setAttribute(String attribute) {
        this.Attribute = attribute;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        this.Value = value;
    }
}
