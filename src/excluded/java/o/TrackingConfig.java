/*
 * Holds an endpoint and a ProjectIdProvider, and joins the endpoint with a path and an API key
 * into a request URL.
 */
package o;

public class TrackingConfig {
    final String endpoint;
    final ProjectIdProvider projectId;

    final String buildUrl(String path, String apiKey) {
        // No separators are added or escaped: endpoint E, path /p and key K give E/p?key=K.
        return endpoint + path + "?key=" + apiKey;
    }

    public TrackingConfig(String endpoint2, ProjectIdProvider projectId2) {
        endpoint = endpoint2;
        projectId = projectId2;
    }
}
