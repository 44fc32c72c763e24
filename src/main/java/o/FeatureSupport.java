package o;

import android.content.Context;

/**
 * Whether this device can take the server's compressed payloads: the app's HTTP client
 * (MetadataHolder) reads plain bodies only, so it can't.
 */
public final class FeatureSupport {
    private FeatureSupport() {
    }

    public static boolean isSupported(Context context) {
        return false;
    }
}
