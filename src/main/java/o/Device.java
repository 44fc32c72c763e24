/*
 * Mutable pair of name and value strings. The no-argument constructor leaves both null, and the
 * two-argument constructor sets both.
 */
package o;

public class Device {
    private String name;
    private String value;

    public Device(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public Device() {
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
