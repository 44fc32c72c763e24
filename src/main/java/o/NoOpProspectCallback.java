/*
 * Action handler that accepts a prospect and does nothing. execute casts to Prospect and hands off
 * to an empty handleProspect, so the callback is never invoked. A non-Prospect argument makes
 * execute throw ClassCastException.
 */
package o;

import android.content.Intent;

public class NoOpProspectCallback implements ActionHandler {
    public void handleProspect(com.brilerel.app.models.Prospect prospect,
            ActionHandler.Callback<com.brilerel.app.models.Prospect> callback)
    {
    }

    @Override
    public void execute(Object obj, ActionHandler.Callback callback)
    {
        handleProspect((com.brilerel.app.models.Prospect)obj, callback);
    }

    @Override
    public void onActivityResult(int i, int j, Intent intent)
    {
    }
}
