/*
 * Holds a name and a description together with a ProviderController; each field has a plain getter
 * and setter with no checks, so any of them may be null.
 */
package o;

public class ProviderEntry {
    private String name;
    private String description;
    private ProviderController controller;

    public String getName() {
        return name;
    }

    public void setName(String val) {
        this.name = val;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String val) {
        this.description = val;
    }

    public ProviderController getController() {
        return controller;
    }

    public void setController(ProviderController val) {
        this.controller = val;
    }
}
