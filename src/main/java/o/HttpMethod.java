package o;

/**
 * Only these two methods can be expressed. Declaration order fixes the ordinals.
 */
public enum HttpMethod {
    GET,
    POST
}
