/*
 * Starts the notifications screen through the app navigator, using a transition built from the
 * "Notifications" and "Dashboard" screen names. It then reports success, with no error, to the
 * callback straight away. The callback does not wait for the new screen to appear.
 */
package o;

import android.content.Context;
import android.content.Intent;

public final class AnyPersonalAccount implements ActionHandler<Boolean> {
    @Override
    public void execute(Context context, CompletionCallback<ClientInfo<Boolean>> callback) {
        ScreenFactory screenFactory = new ScreenFactory();
        Intent intent = new OfflineSyncWorker().forScreen(screenFactory.createScreen("Notifications")).buildIntent(context);
        ScreenTransition transition = screenFactory.createTransition("Notifications", "Dashboard");
        new NavigationManager().getNavigator().navigate(context, transition, intent);
        callback.onResult(new ClientInfo(true, null));
    }
}
