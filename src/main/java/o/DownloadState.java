package o;

public enum DownloadState {
    INITIAL,
    DOWNLOADING,
    DOWNLOADED;
}
