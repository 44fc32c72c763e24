/*
 * Names four download states: initial, in progress, finished and failed.
 */
package o;

public enum DownloadState {
    INITIAL,
    DOWNLOADING,
    DOWNLOADED,
    ERROR_IN_DOWNLOADING;
}
