package o;

/**
 * The kind of a text that text recognition found (DetectedData's result), kept by its name.
 */
public enum getCommandResultFromTokenResult {
}
