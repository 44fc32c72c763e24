package o;

/**
 * Told how the push-message subscription went: the status code of the server's answer, -1 when
 * there was no answer.
 */
public interface SubscriptionListener {
    void onSubscribed(int statusCode);
}
