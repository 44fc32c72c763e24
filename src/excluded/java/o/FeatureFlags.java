package o;

import java.util.HashMap;
import java.util.Map;

final class FeatureFlags
{

    private static final Map cache = new HashMap();
    static boolean isEnabled(java.lang.String s)
    {
        FeatureFlagChecker.ensureLoaded();
        return Boolean.parseBoolean("");
    }
}
