package o;

import android.content.Intent;

public class NoOpProspectCallback implements LeadActionHandler {
    public void handleProspect(com.brilerel.app.models.Prospect prospect,
            LeadActionHandler.ResultCallback<com.brilerel.app.models.Prospect> callback)
    {
    }

    @Override
    public void execute(Object obj, LeadActionHandler.ResultCallback callback)
    {
        handleProspect((com.brilerel.app.models.Prospect)obj, callback);
    }

    @Override
    public void onActivityResult(int i, int j, Intent intent)
    {
    }
}
