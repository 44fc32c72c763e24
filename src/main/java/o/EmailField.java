package o;

/**
 * An email field row: its shown value, the address it writes to, the kind of email field
 * ("EmailAddress" for a record's own address) and whether the address is invalid, which leaves the
 * row plain and its tap without effect.
 */
public class EmailField extends FieldItem {
    private String address;
    private String type;
    private boolean invalid;

    public EmailField(String key) {
        super(key);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isInvalid() {
        return invalid;
    }
}
