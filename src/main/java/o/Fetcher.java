/*
 * Cancellable blocking fetch, plus a factory that builds one per response.
 */
package o;

import java.io.IOException;

public interface Fetcher<T> {

    T fetch() throws IOException;

    void cancel();

    interface Factory<T> {

        Class<T> getType();

        Fetcher<T> create(T response);
    }
}
