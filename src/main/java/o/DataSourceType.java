/*
 * Data source kinds; MavisDBFetcher is the only constant.
 */
package o;

public enum DataSourceType {
    MavisDBFetcher
}
