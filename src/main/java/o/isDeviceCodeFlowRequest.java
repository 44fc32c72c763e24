package o;

/**
 * What asked for a text recognition (DetectedData's request), kept by its name. No file of the
 * first commit names one.
 */
public enum isDeviceCodeFlowRequest {
}
