/*
 * Routes data requests by their integer request type to a fetch or submit repository obtained from
 * the RepositoryFactory. It then forwards the context, payload, callback, request code and a copy
 * of the parameters. Fetch accepts types 102, 103, 112, 124, 128 and 130; submit accepts 125 and
 * 131. When no repository is found, a non-null callback receives an error result tagged with the
 * request code, and a null callback gets nothing.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.LSError;

import java.util.Arrays;

public final class RepositoryRouter implements DataRequestHandler {
    /**
     * Optional replacement used only for fetch type 103; it is cast to FetchRepository when used.
     */
    private RepositoryOverride overrideHandler;
    private final RepositoryFactory repositoryFactory;

    public RepositoryRouter(RepositoryFactory repositoryFactory) {
        NullChecks.checkParameterNotNull(repositoryFactory, "repositoryFactory");
        this.repositoryFactory = repositoryFactory;
    }

    @Override
    public <T, R> void fetch(Context context, T t, RequestCallback<R> callback, int requestType, int requestCode, Object... params) {
        FetchRepository fetchRepository;
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(params, "params");
        // Types 102 and 103 both resolve to the leads repository, unless an override is set for
        // 103. Any other type leaves fetchRepository null and takes the error branch below.
        switch (requestType) {
            case 102:
                fetchRepository = this.repositoryFactory.getFetchRepository(RepositoryType.LEADS_REPOSITORY);
                break;
            case 103:
                RepositoryOverride overrideHandler1 = this.overrideHandler;
                fetchRepository = overrideHandler1 != null ? (FetchRepository) overrideHandler1 : this.repositoryFactory.getFetchRepository(RepositoryType.LEADS_REPOSITORY);
                break;
            case 112:
                fetchRepository = this.repositoryFactory.getFetchRepository(RepositoryType.GEOCODER_REPOSITORY);
                break;
            case 124:
                fetchRepository = this.repositoryFactory.getFetchRepository(RepositoryType.MARKER_RENDER_TYPE);
                break;
            case 128:
                fetchRepository = this.repositoryFactory.getFetchRepository(RepositoryType.TERRITORY_ADAPTER);
                break;
            case 130:
                fetchRepository = this.repositoryFactory.getFetchRepository(RepositoryType.LEADS_NEAR_ME_RADIUS_REPOSITORY);
                break;
            default:
                fetchRepository = null;
                break;
        }
        if (fetchRepository != null) {
            // The repository gets a copy of params, so changes it makes to that array are not seen
            // by the caller.
            fetchRepository.fetch(context, t, callback, requestCode, Arrays.copyOf(params, params.length));
        } else if (callback != null) {
            LSError e = new LSError(0, "Repository not found");
            callback.onResult(new RequestResult(null, e, 4), requestCode);
        }
    }

    @Override
    public <T, U> void submit(Context context, T t, RequestCallback<U> callback, int requestType, int requestCode, Object... params) {
        SubmitRepository submitRepository;
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(params, "params");
        // For example, 125 selects the marker render type repository and 131 the leads-near-me
        // radius repository; every other type yields null.
        if (requestType != 125) {
            if (requestType == 131) {
                submitRepository = this.repositoryFactory.getSubmitRepository(RepositoryType.LEADS_NEAR_ME_RADIUS_REPOSITORY);
            } else {
                submitRepository = null;
            }
        } else {
            submitRepository = this.repositoryFactory.getSubmitRepository(RepositoryType.MARKER_RENDER_TYPE);
        }
        if (submitRepository != null) {
            submitRepository.submit(context, t, callback, requestCode, Arrays.copyOf(params, params.length));
        } else if (callback != null) {
            LSError e = new LSError(0, "Repository not found");
            callback.onResult(new RequestResult(null, e, 4), requestCode);
        }
    }
}
