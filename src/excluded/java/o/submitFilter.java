/*
 * BaseHarvestable with fixed answers: every schema name is accepted, onMessageChannelReady is
 * true, and extraCallbackWithResult and onNavigationEvent are false.
 */
package o;

public final class submitFilter implements BaseHarvestable {
    @Override
    public boolean ICustomTabsCallback(String schemaName) {
        licenseKey.extraCallback(schemaName, "schemaName");
        return true;
    }

    @Override
    public boolean onMessageChannelReady() {
        return true;
    }

    @Override
    public boolean extraCallbackWithResult() {
        return false;
    }

    @Override
    public boolean onNavigationEvent() {
        return false;
    }
}
