/*
 * Builds a SessionProvider for a given type: SHARED gets a provider that ignores the context, and
 * every other type falls back to the scoped provider built with the context.
 */
package o;

import android.content.Context;

public class SessionProviderFactory {

    private static SessionProvider create(Context context, SessionProviderType provider) {
        switch (provider) {
            case SHARED:
                return new SharedSessionProvider();
            case SCOPED:
            default:
                return new ScopedSessionProvider(context);
        }
    }

    public static SessionProvider getScopedProvider(Context context) {
        return create(context, SessionProviderType.SCOPED);
    }

    public static SessionProvider getSharedProvider(Context context) {
        return create(context, SessionProviderType.SHARED);
    }
}
