package app;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/**
 * Stand-in for the remote config fetch (Firebase Remote Config, which the registry doesn't
 * serve): there is no config server here, so each fetch fails and no value is activated.
 */
public final class RemoteConfigFetcher {
    private RemoteConfigFetcher() {
    }

    public static RemoteConfigFetcher fetch(Context context) {
        return new RemoteConfigFetcher();
    }

    public Task<RemoteConfigValue> fetchAndActivate() {
        return Tasks.forException(new IOException("No remote config server"));
    }
}
