/*
 * Five icon states: progress bar, cross, mic, error and back.
 */
package o;

public enum IconType {
    ProgressBar,
    CrossIcon,
    MicIcon,
    ErrorIcon,
    BackIcon
}
