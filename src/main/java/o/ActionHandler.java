package o;

import android.content.Intent;

/**
 * An action that a screen hands its data to (open a record, launch a form, report an error): it
 * does its work and tells the callback what came of it; a screen it starts answers through
 * onActivityResult.
 */
public interface ActionHandler<T> {
    void execute(T data, Callback<T> callback);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface Callback<T> {
        void onResult(ClientInfo<T> result);
    }
}
