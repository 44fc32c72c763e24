package o;

/**
 * What asked for a text recognition (DetectedData's request), kept by its name.
 */
public enum isDeviceCodeFlowRequest {
}
