package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.LSError;

/**
 * The Class TokenExpiryLoader.
 */
final public class TokenExpiryLoader implements Loadable<CachedToken> {

    /**
     * After a certain threshold, we invalidate and call for a new token.
     * A cached token whose expiry time is -1 is refreshed as well.
     */
    private final long mRefreshThresholdMillis;
    /** The m context. */
    private final Context mContext;

    /** The m account id. */
    private final String mAccountId;

    /** The m tenant id. */
    private final String mTenantId;

    /** The m resource. */
    private final String mResource;

    /**
     * Instantiates a new TokenExpiryLoader.
     *
     * @param context
     *            the context
     * @param accountId
     *            the account id
     * @param tenantId
     *            the tenant id
     * @param resource
     *            the resource
     */
    public TokenExpiryLoader(final Context context, final String accountId,
                             final String tenantId, final String resource) {

        Validator.checkNotNull(context, "context");

        this.mContext = context;
        this.mAccountId = accountId;
        this.mTenantId = tenantId;
        this.mResource = resource;
        // 4 h: 4 * 3600 * 1000 = 14,400,000 ms.
        mRefreshThresholdMillis = 4 * 3600 * 1000;
    }

    /**
     * Load.
     *
     * @return the result wrapper
     */
    @Override
    public ResultWrapper<CachedToken> load() {

        // Any missing id returns error code -1 with a localized message and makes no fetch.
        if (TextUtils.isEmpty(mAccountId)
                || TextUtils.isEmpty(mTenantId)
                || TextUtils.isEmpty(mResource)) {

            String errorMessage = ResourceUtils.getString(mContext, 2131888209);
            LSError error = new LSError(-1, errorMessage);

            return new ResultWrapper<CachedToken>(null, error);
        }

        CachedToken cachedToken = MicrosoftTokenResponse.sTokenCache.getStore()
                .getToken(mContext, mTenantId, mResource);

        // With nothing cached, the fresh fetch result is returned, including its error.
        if (cachedToken == null) {
            ResultWrapper<CachedToken> resultWrapper = fetchAndCache();
            return resultWrapper;
        }

        long expiresAt = cachedToken.getExpiresAt();
        long currentTimeMillis = System.currentTimeMillis();

        // Refreshes when expiry is unknown (-1), passed or at most 4 h away. For example, expiresAt
        // 15,400,000 and now 1,000,000 differ by 14,400,000, which refreshes. The fetch result
        // is then returned instead of the token read above.
        if ((expiresAt == -1)
                || (expiresAt - currentTimeMillis) <= mRefreshThresholdMillis) {
            return fetchAndCache();
        }

        return new ResultWrapper<CachedToken>(cachedToken);
    }

    /**
     * Fetch and cache.
     *
     * @return the result wrapper
     */
    private ResultWrapper<CachedToken> fetchAndCache() {

        String accountId = mAccountId;
        Validator.requireNotNull(accountId);
        String tenantId = mTenantId;
        Validator.requireNotNull(tenantId);
        String resource = mResource;
        Validator.requireNotNull(resource);

        ResultWrapper<CachedToken> resultWrapper = new TokenFetcher(mContext,
                accountId,
                tenantId,
                resource).fetch();

        // Only successful fetches are stored, so a failed one leaves the cache untouched.
        if (resultWrapper.getData() != null) {

            MicrosoftTokenResponse.sTokenCache.getStore()
                    .saveToken(mContext, resultWrapper.getData());
        }

        return resultWrapper;
    }
}
