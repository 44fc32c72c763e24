package o;

/**
 * The addresses of the account's telephony cloud.
 */
public class CloudSettings {
    private String CloudUrl;
    private String ModelCloudUrl;

    public String getCloudUrl() {
        return CloudUrl;
    }

    public String getModelCloudUrl() {
        return ModelCloudUrl;
    }
}
