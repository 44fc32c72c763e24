package app;

import android.content.Intent;

import o.ClientInfo;

/**
 * A piece of work that a screen hosts until it ends: it starts from an input, may start screens
 * for their results (handed back through handleActivityResult), and tells the callback its outcome
 * or that it was cancelled.
 */
public interface ResultFlow<T> {
    void start(T input, Callback<T> callback);

    void handleActivityResult(int requestCode, int resultCode, Intent intent);

    interface Callback<T> {
        void onCancelled();

        void onResult(ClientInfo<T> result);
    }
}
