package o;

/**
 * The two kinds of request the HTTP decorators send on to the client they wrap.
 */
public enum RequestType {
    REQUEST_TYPE_GET,
    REQUEST_TYPE_POST
}
