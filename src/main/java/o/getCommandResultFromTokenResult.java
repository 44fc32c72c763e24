package o;

/**
 * The kind of a text that text recognition found (DetectedData's result), kept by its name. No
 * file of the first commit names a kind.
 */
public enum getCommandResultFromTokenResult {
}
