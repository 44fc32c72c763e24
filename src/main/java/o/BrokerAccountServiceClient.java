/*
 * Download states; BoundServiceConnection uses START_DOWNLOAD and DOWNLOADED for file items.
 */
package o;

public enum BrokerAccountServiceClient {
    START_DOWNLOAD,
    DOWNLOADING,
    DOWNLOADED,
    ERROR_IN_DOWNLOADING
}
