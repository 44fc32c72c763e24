/*
 * Holds a connector id and action hook settings; only the hooks have a getter.
 */
package core;

public class TenantRegionScope {
    private String ConnectorId;
    private ActionHookSettings ActionHooks;

    public ActionHookSettings getActionHooks() {
        return this.ActionHooks;
    }
}
