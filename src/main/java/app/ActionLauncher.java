package app;

import android.content.Intent;

import o.ClientInfo;

/**
 * An action that starts from an input, may open screens for their results (handed back through
 * onActivityResult), and tells its callback the outcome.
 */
public interface ActionLauncher<I, O> {
    void launch(I input, ResultCallback<O> callback);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface ResultCallback<O> {
        void onResult(ClientInfo<O> result);
    }
}
