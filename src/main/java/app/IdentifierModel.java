/*
 * Holds a single string identifier, readable here but with no setter.
 */
package app;

public class IdentifierModel {
    private String Id;

    public String getId() {
        return this.Id;
    }
}
