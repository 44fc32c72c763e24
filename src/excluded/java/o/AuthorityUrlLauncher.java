/*
 * Launcher that opens the Dashboard tab of the Tasks module and then reports success to the
 * callback at once, with a ClientInfo holding true and null. It does not wait for the opened
 * screen.
 */
package o;

import android.content.Context;
import android.content.Intent;

public final class AuthorityUrlLauncher implements AuthorizationLauncher<Boolean> {
    @Override // o.AuthorizationLauncher
    public final void launch(Context context, ActionCallback<ClientInfo<Boolean>> callback) {
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(callback, "callback");
        ModuleConfigProvider configProvider = new ModuleConfigProvider();
        ModuleConfig module = configProvider.getModule("Tasks");
        // The intent is built from the Tasks module config and handed to the navigator together
        // with the tab config looked up under the same module name.
        Intent intent = new OfflineSyncWorker().forModule(module).buildIntent(context);
        ModuleTabConfig moduleTab = configProvider.getModuleTab("Tasks", "Dashboard");
        new ScreenNavigator().getHandler().open(context, moduleTab, intent);
        callback.onResult(new ClientInfo<>(true, null));
    }
}
