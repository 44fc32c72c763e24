/*
 * Gives MessageHandler a default that ignores each incoming cloud message and reports itself
 * enabled unless a subclass overrides it.
 */
package o;

import android.content.Context;

public abstract class AbstractMessageHandler extends RegistryModuleBase implements MessageHandler {
    @Override // o.MessageHandler
    public void handleMessage(Context context, CloudMessage cloudMessage) {
    }

    public boolean isEnabled() {
        return true;
    }
}
