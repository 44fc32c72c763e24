package o;

import android.content.Context;

/**
 * Creates the base client with its metadata parameters.
 */
public abstract class BaseMetadataFactory {
    /**
     * Create default.
     *
     * @param context The {@link Context}.
     * @return Basic client for network requests.
     */
    public static HttpClient create(final Context context) {
        // Unlike MetadataFactory, the holder is built with false and returned undecorated, with no
        // auth handling.
        MetadataHolder holder = new MetadataHolder(false);
        holder.getHeaders().add(new ProductVersionParameter());
        holder.getHeaders().add(new PlatformIdParameters());

        // When the flag is on, the device metadata header goes into both the extra headers and the
        // regular headers.
        if (FeatureFlags.isEnabled(context)) {
            holder.getExtraHeaders().add(new DeviceMetadataHeader());
            holder.getHeaders().add(new DeviceMetadataHeader());
        }

        return holder;
    }
}
