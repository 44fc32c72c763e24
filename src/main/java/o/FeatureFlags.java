package o;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class FeatureFlags
{

    private static final Map cache = new HashMap();
    static boolean isEnabled(java.lang.String s)
    {
        FeatureFlagChecker.ensureLoaded();
        return Boolean.parseBoolean("");
    }

    /**
     * The flag the HTTP factories ask for by context; it reads as the named ones do.
     */
    public static boolean isEnabled(Context context)
    {
        return isEnabled(context == null ? "" : context.getPackageName());
    }
}
