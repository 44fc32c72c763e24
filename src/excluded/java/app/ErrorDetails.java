/*
 * Immutable StatusEntry that adds a second status code, a timestamp and a message to the code and
 * status passed up.
 */
package app;

final class ErrorDetails extends StatusEntry {

    final int statusCode;
    final long timestamp;
    final String message;

    ErrorDetails(int code, String status, int statusCode, long timestamp, String message) {
        super(code, status);
        this.statusCode = statusCode;
        this.timestamp = timestamp;
        this.message = message;
    }
}
