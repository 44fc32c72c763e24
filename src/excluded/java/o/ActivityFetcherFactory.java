/*
 * Builds ActivityFetcher instances from three injected providers: get and buildFetcher pull a
 * Context and two ActivityRepository values at call time and hand them to the static newFetcher,
 * so every call yields a new fetcher.
 */
package o;

import android.content.Context;

/**
 * Fetcher factory for {@link ActivityFetcher}
 */
public final class ActivityFetcherFactory implements ObjectProvider {
    private final Provider<Context> contextProvider;

    private final Provider<ActivityRepository> repositoryProvider;

    /**
     * Holds the same type as repositoryProvider, so argument order alone decides which repository
     * the fetcher receives second.
     */
    private final Provider<ActivityRepository> secondRepositoryProvider;

    @Override
    public Object get() {
        return buildFetcher();
    }

    public ActivityFetcherFactory(Provider<Context> contextProvider, Provider<ActivityRepository> repositoryProvider, Provider<ActivityRepository> secondRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.secondRepositoryProvider = secondRepositoryProvider;
    }

    public ActivityFetcher buildFetcher() {
        // The providers are queried on each call in argument order (context, first repository,
        // second repository), and nothing is cached between calls.
        return newFetcher(contextProvider.get(), repositoryProvider.get(), secondRepositoryProvider.get());
    }

    public static ActivityFetcherFactory create(Provider<Context> contextProvider, Provider<ActivityRepository> repositoryProvider, Provider<ActivityRepository> secondRepositoryProvider) {
        return new ActivityFetcherFactory(contextProvider, repositoryProvider, secondRepositoryProvider);
    }

    public static ActivityFetcher newFetcher(Context context, ActivityRepository repository, ActivityRepository secondRepository) {
        return new ActivityFetcher(context, repository, secondRepository);
    }
}
