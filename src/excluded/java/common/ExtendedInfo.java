/*
 * Declares an info object exposing ID, state, provider, code and settings, with executor-based
 * callback registration.
 */
package common;

import java.util.concurrent.Executor;

public interface ExtendedInfo extends BaseInfo {
    String getId();

    InfoState getState();

    InfoProvider getProvider();

    void addCallback(Executor executor, InfoCallback callback);

    void removeCallback(InfoCallback callback);

    Integer getCode();

    InfoSettings getSettings();
}
