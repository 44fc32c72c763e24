package o;

/**
 * Data holder whose only accessor returns the Metrics array; Status and StatusReason have no
 * accessor here.
 */
public class setInstalledCompanyPortalVersion {
    private authSchemeIsPoP[] Metrics;
    private String Status;
    private String StatusReason;

    public authSchemeIsPoP[] extraCallbackWithResult() {
        return this.Metrics;
    }
}
