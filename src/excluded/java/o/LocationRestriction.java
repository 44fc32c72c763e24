/*
 * Reports a task exception only when it is a TaskApiException: its task is run against the client
 * and the resulting transport is passed to the shared sender with the value 1. Any other exception
 * type is only logged.
 */
package o;

public final class LocationRestriction {
    public static void report(final DuplicateTaskCompletionException<?> exception, final ApiClient client) {
        if (exception instanceof TaskApiException) {
            final Transport taskTransport = ((TaskApiException)exception).getTask().execute(client);
            TransportManager.getInstance().getSender().send(taskTransport, 1);
        }
        else {
            Logger.log("ForcedSender", "Expected instance of `TransportImpl`, got `%s`.", exception);
        }
    }
}
