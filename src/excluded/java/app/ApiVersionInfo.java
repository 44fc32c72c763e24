/*
 * Holds a parent name and an array of options, read back through getName and getTokens.
 */
package app;

public class ApiVersionInfo {
    private ApiOption[] Options;
    private String Parent;

    public String getName() {
        return this.Parent;
    }

    public ApiOption[] getTokens() {
        return this.Options;
    }
}
