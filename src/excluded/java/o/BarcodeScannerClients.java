/*
 * Static entry points that get a ScannerClient from the component that SdkComponents holds under
 * JsonParseException, either with default settings or with options the caller supplies.
 */
package o;

public class BarcodeScannerClients {
    public static ScannerClient getDefaultClient() {
        return SdkComponents.getInstance().get(JsonParseException.class).ICustomTabsCallback();
    }

    public static ScannerClient getClient(DefaultDateTypeAdapter barcodeScannerOptions) {
        // The options must not be null; the check runs before the registry is touched.
        ArgumentChecks.checkNotNull(barcodeScannerOptions, "You must provide a valid BarcodeScannerOptions.");
        return SdkComponents.getInstance().get(JsonParseException.class).ICustomTabsCallback(barcodeScannerOptions);
    }
}
