package core;

/**
 * Hears the answer of a PostRequestTask: the response text and the request code it was sent with.
 */
public interface ResponseListener {
    Void onResponse(String response, int requestCode);
}
