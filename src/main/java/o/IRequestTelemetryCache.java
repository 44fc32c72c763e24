/*
 * Holds a mutable record of an id, a label, a value and two independent flags, active and enabled.
 * Each is read and written through its own accessor with no validation, and unset strings stay
 * null while the flags stay false.
 */
package o;

public class IRequestTelemetryCache {

    private String value;
    private boolean active;
    private String id;
    private String label;
    private boolean enabled;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
