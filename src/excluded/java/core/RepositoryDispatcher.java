/*
 * Routes fetch and submit requests to repositories taken from a RepositoryFactory, choosing by
 * numeric request type. onNavigationEvent handles fetches: 110 goes to the near-me repository and
 * 126 to the map configuration repository. extraCallbackWithResult handles submits in the same
 * way, with 111 and 127. When no repository matches, or the factory returns null, the callback
 * gets a NewRelicConfig with a "Repository not found" LSError and 4. Without a callback nothing
 * happens.
 */
package core;

import android.content.Context;

import com.brilerel.app.models.LSError;

import java.util.Arrays;

import o.EventManagerImpl;
import o.EventTransformAdapter;
import o.NewRelicConfig;

public final class RepositoryDispatcher implements EventTransformAdapter {
    /**
     * The factory is the only state and is fixed at construction, so every routing choice depends
     * only on the type passed in.
     */
    private final RepositoryFactory repositoryFactory;

    public RepositoryDispatcher(RepositoryFactory repositoryFactory) {
        NullChecks.checkParameter(repositoryFactory, "repositoryFactory");
        this.repositoryFactory = repositoryFactory;
    }

    @Override
    public <T, R> void onNavigationEvent(Context context, T data, ResultCallback<R> callback, int type, int requestCode, Object... params) {
        FetchRepository repository;
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(params, "params");
        // Picks the repository that serves the given request type
        if (type != 110) {
            if (type != 126) {
                repository = null;
            } else {
                repository = this.repositoryFactory.getFetchRepository(RepositoryType.GOOGLE_MAP_CONFIGURATION);
            }
        } else {
            repository = this.repositoryFactory.getFetchRepository(RepositoryType.NEAR_ME_TAB_REPOSITORY);
        }
        if (repository != null) {
            // Arrays.copyOf gives the repository its own array, so changes it makes to the array
            // don't affect the caller's params.
            repository.fetch(context, data, callback, requestCode, Arrays.copyOf(params, params.length));
        } else if (callback != null) {
            callback.onResult(new NewRelicConfig(null, new LSError("Repository not found"), 4));
        }
    }

    @Override
    public <T, U> void extraCallbackWithResult(Context context, T data, ResultCallback<U> callback, int type, int requestCode, Object... params) {
        EventManagerImpl eventManagerImpl;
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(params, "params");
        // Picks the repository that serves the given request type
        if (type != 111) {
            if (type != 127) {
                eventManagerImpl = null;
            } else {
                eventManagerImpl = this.repositoryFactory.getSubmitRepository(RepositoryType.GOOGLE_MAP_CONFIGURATION);
            }
        } else {
            eventManagerImpl = this.repositoryFactory.getSubmitRepository(RepositoryType.NEAR_ME_TAB_REPOSITORY);
        }
        if (eventManagerImpl != null) {
            // The submit repository gets the same copied params array and requestCode that the
            // fetch path passes.
            eventManagerImpl.onNavigationEvent(context, data, callback, requestCode, Arrays.copyOf(params, params.length));
        } else if (callback != null) {
            callback.onResult(new NewRelicConfig(null, new LSError("Repository not found"), 4));
        }
    }
}
