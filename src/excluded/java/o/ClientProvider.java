/*
 * Lazily creates and caches two ApiClient instances, one authenticated and one anonymous, behind a
 * process-wide singleton. Both use a 60-second connect timeout and a 120-second read timeout, read
 * when each client is first built.
 */
package o;

import java.util.concurrent.TimeUnit;

public class ClientProvider {

    private static ClientProvider instance;

    private ApiClient authenticatedClient = null;
    private ApiClient anonymousClient = null;

    /**
     * Timeouts are in seconds, passed with TimeUnit.SECONDS. Editing them affects only clients
     * built afterwards.
     */
    private long connectTimeoutSeconds = 60;
    private long readTimeoutSeconds = 120;

    private ClientProvider() { /*intentional*/ }

    public static ClientProvider getInstance() {
        if (instance == null) {
            instance = new ClientProvider();
        }
        return instance;
    }

    /**
     * Picks the cached client by flag. Each client is built on first request and reused
     * afterwards.
     */
    public ApiClient get(boolean isAuthenticated) {
        if (isAuthenticated) {
            return getAuthenticatedClient();
        }

        return getAnonymousClient();
    }

    private ApiClient getAuthenticatedClient() {
        if (authenticatedClient == null) {
            authenticatedClient = new ApiClient.Builder()
                .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
                .authenticated(true)
                .build();
        }

        return authenticatedClient;
    }

    private ApiClient getAnonymousClient() {
        if (anonymousClient == null) {
            anonymousClient = new ApiClient.Builder()
                .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
                .authenticated(false)
                .build();
        }

        return anonymousClient;
    }
}
