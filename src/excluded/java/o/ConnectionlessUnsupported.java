/*
 * Callback subclass that holds a fixed message saying the connectionless client does not support
 * the called method.
 */
package o;

public class ConnectionlessUnsupported extends ClientCallbacks {
    private final String message;

    public ConnectionlessUnsupported(String msg) {
        message = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";
    }
}
