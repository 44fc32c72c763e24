/*
 * Holds an API key, a message and a success string; only the API key has a getter.
 */
package o;

public final class ServiceDocumentation {

    private String apiKey;

    private String message;

    private String success;

    public final String getApiKey() {
        return this.apiKey;
    }
}
