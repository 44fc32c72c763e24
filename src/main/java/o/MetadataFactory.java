/*
 * Static factories that build a MetadataHolder client carrying product-version and platform-id
 * headers, plus a DeviceMetadataHeader in both of its header lists when FeatureFlags is enabled.
 * createWithFlag and createAuthenticated pick a wrapper from AuthManager's auth type, while other
 * builders place the holder or a built client inside RetryingApiClient, RetryingHttpService,
 * ConnectTimeoutHttpClient or DefaultHttpClient. The create, getInstance, getClient, forContext,
 * getMetadata and get overloads at the end only forward to those builders.
 */
package o;

import android.content.Context;

/**
 * Creates components with utility decorators.
 */
public abstract class MetadataFactory {
    /**
     * Create default.
     *
     * @return Basic client for network requests.
     */
    public static HttpClient createDefault() {
        // The holder is returned without any wrapper, and the feature flag is read with
        // AppSession.getContext() because no context is passed in.
        MetadataHolder holder = new MetadataHolder();
        holder.getHeaders().add(new ProductVersionParameter());
        holder.getHeaders().add(new PlatformIdParameters());

        if (FeatureFlags.isEnabled(AppSession.getContext())) {
            holder.getHeaders().add(new DeviceMetadataHeader());
            holder.getExtraHeaders().add(new DeviceMetadataHeader());
        }

        return holder;
    }

    public static HttpClient createRetrying(final Context context, int retries) {
        // This holder gets none of the product, platform or device headers the other builders add.
        MetadataHolder holder = new MetadataHolder();
        return new RetryingApiClient(holder, retries);
    }

    public static HttpClient create(final Context context) {
        // Compression defaults to false; on the header-auth path this means addDefaultHeaders
        // skips the compression and date-format headers.
        return createWithFlag(context, false);
    }

    /**
     * Pass a non-null flag: HttpServiceLSQAuthDecorator unboxes it when it builds headers.
     */
    public static HttpClient createWithFlag(final Context context, final Boolean
            compressionRequired) {
        MetadataHolder holder = new MetadataHolder();
        holder.getHeaders().add(new ProductVersionParameter());
        holder.getHeaders().add(new PlatformIdParameters());

        if (FeatureFlags.isEnabled(context)) {
            holder.getExtraHeaders().add(new DeviceMetadataHeader());
            holder.getHeaders().add(new DeviceMetadataHeader());
        }

        // The auth type is read with AppSession.getContext() while the instance is looked up with
        // the given context. AUTH_TYPE_URL selects AuthenticatedHttpClient; every other type gets
        // HttpServiceLSQAuthDecorator with its token header and refresh-and-retry handling.
        if (AuthManager.getInstance(context).getAuthType(AppSession.getContext()) == AuthType
                .AUTH_TYPE_URL)
            return new AuthenticatedHttpClient(context, holder, compressionRequired);
        else
            return new HttpServiceLSQAuthDecorator(context, holder, compressionRequired);
    }

    public static HttpClient createRetryingDefault(final Context context, int retries) {
        // RetryingApiClient wraps the complete authenticated client, so it sits outside the auth
        // layer and each of its attempts passes through it.
        return new RetryingApiClient(create(context), retries);
    }

    public static HttpClient createRetryingWithFlag(final Context context, int retries,
                                                    final boolean compressionFlag) {
        return new RetryingApiClient(createWithFlag(context, compressionFlag), retries);
    }

    /**
     * Uses the same header setup as createWithFlag but chooses no auth wrapper; the holder goes
     * straight into ConnectTimeoutHttpClient.
     */
    public static HttpClient createConnectTimeout(final Context context) {
        MetadataHolder holder = new MetadataHolder();
        holder.getHeaders().add(new ProductVersionParameter());
        holder.getHeaders().add(new PlatformIdParameters());

        if (FeatureFlags.isEnabled(context)) {
            holder.getExtraHeaders().add(new DeviceMetadataHeader());
            holder.getHeaders().add(new DeviceMetadataHeader());
        }

        return new ConnectTimeoutHttpClient(context, holder);
    }

    public static HttpClient createDefaultClient(Context context) {
        MetadataHolder holder = new MetadataHolder();
        holder.getHeaders().add(new ProductVersionParameter());
        holder.getHeaders().add(new PlatformIdParameters());

        if (FeatureFlags.isEnabled(context)) {
            holder.getExtraHeaders().add(new DeviceMetadataHeader());
            holder.getHeaders().add(new DeviceMetadataHeader());
        }

        return new DefaultHttpClient(context, holder);
    }

    public static HttpClient createBackoff(final Context context,
                                           final int retryCount,
                                           final long timeoutIncrement,
                                           final long defaultTimeout) {
        // Backoff is layered over create(context), so compression is off and the auth wrapper
        // depends on the auth type.
        final HttpClient client = create(context);
        return new RetryingHttpService(client, retryCount, timeoutIncrement, defaultTimeout);
    }

    public static HttpClient createAuthenticated(final Context context) {
        // The one-argument form defaults compression to true, unlike create(context), which
        // defaults to false.
        return createAuthenticated(context, true);
    }

    public static HttpClient createAuthenticated(final Context context, final Boolean
            compressionRequired) {
        MetadataHolder holder = new MetadataHolder();
        holder.getHeaders().add(new ProductVersionParameter());
        holder.getHeaders().add(new PlatformIdParameters());

        if (FeatureFlags.isEnabled(context)) {
            holder.getExtraHeaders().add(new DeviceMetadataHeader());
            holder.getHeaders().add(new DeviceMetadataHeader());
        }

        // Here any non-URL auth type gets ReadTimeoutHttpClient rather than the header-auth
        // decorator, and compressionRequired is used only on the URL path.
        if (AuthManager.getInstance(context).getAuthType(context) == AuthType
                .AUTH_TYPE_URL)
            return new AuthenticatedHttpClient(context, holder, compressionRequired);
        else
            return new ReadTimeoutHttpClient(context, holder);
    }

    /*
     * The names and argument forms the callers use for the factories above.
     */
    public static HttpClient create() {
        return createDefault();
    }

    /**
     * The argument type picks the overload: create(ctx, 3) builds the retrying client, while
     * create(ctx, true) builds the compression-enabled one.
     */
    public static HttpClient create(final Context context, int retries) {
        return createRetryingDefault(context, retries);
    }

    public static HttpClient create(final Context context, boolean compressionRequired) {
        return createWithFlag(context, compressionRequired);
    }

    /**
     * Four arguments select the backoff builder; the retry count and timeouts are passed on
     * unchanged.
     */
    public static HttpClient create(final Context context, int retryCount, long timeoutIncrement, long defaultTimeout) {
        return createBackoff(context, retryCount, timeoutIncrement, defaultTimeout);
    }

    public static HttpClient getInstance(final Context context) {
        // getInstance, getClient, forContext, getMetadata and get all build a new client on every
        // call, just as create(context) does; none of them caches an instance.
        return create(context);
    }

    public static HttpClient getInstance(final Context context, boolean compressionRequired) {
        return createWithFlag(context, compressionRequired);
    }

    public static HttpClient getClient(final Context context) {
        return create(context);
    }

    public static HttpClient getClient(final Context context, Boolean compressionRequired) {
        return createWithFlag(context, compressionRequired);
    }

    public static HttpClient forContext(final Context context) {
        return create(context);
    }

    public static HttpClient getMetadata(final Context context) {
        return create(context);
    }

    /**
     * With an int, getMetadata returns the retrying client rather than the plain one.
     */
    public static HttpClient getMetadata(final Context context, int retries) {
        return createRetryingDefault(context, retries);
    }

    public static HttpClient get(final Context context) {
        return create(context);
    }
}
