/*
 * Tests a context by asking the shared AppInstallChecker whether the stored package name is
 * installed, and holds true only when it is not.
 */
package o;

import android.content.Context;

public final class BrokerNotInstalledPredicate implements ContextPredicate {
    private final String packageName;

    public BrokerNotInstalledPredicate(String str) {
        this.packageName = str;
    }

    @Override
    public boolean test(Context context) {
        NullChecks.checkParameter(context, "context");
        return !AppInstallChecker.getInstance().isInstalled(context, this.packageName);
    }
}
