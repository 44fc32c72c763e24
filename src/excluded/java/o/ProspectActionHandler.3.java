/*
 * Runs a configured custom action for a Prospect and reports the outcome to a caller's callback.
 * execute and handleProspect store the callback, log a click event, and then take one of two
 * paths. With no action configured, the request fails at once. Otherwise a CustomActionRequest
 * starts and reports back to this object through onActionSuccess or onActionFailure. On success
 * the action's name, id, target, returned string and options go to
 * SectionViewHolder_ViewBinding.launch, and an empty ClientInfo is delivered. On failure the
 * callback gets an LSError built from a fixed string resource.
 */
package o;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public class ProspectActionHandler implements AsyncAction, OpportunityListCustomizedCardViewHolder {

    private final Context context;
    private final HashMap<String, String> params;
    private final CustomAction source;
    /**
     * Only the latest callback is kept, so a second request started before the first finishes
     * sends both results to the newer callback.
     */
    private AsyncAction.ResultCallback<com.brilerel.app.models.Prospect> pendingCallback;

    @Override
    public void execute(Object obj, AsyncAction.ResultCallback callback) {
        handleProspect((com.brilerel.app.models.Prospect) obj, callback);
    }

    public ProspectActionHandler(Context context, HashMap<String, String> hashmap,
    							 CustomAction source) {
        this.context = context;
        this.params = hashmap;
        this.source = source;
    }

    public void handleProspect(com.brilerel.app.models.Prospect prospect,
    						   AsyncAction.ResultCallback<com.brilerel.app.models.Prospect> callback) {
        pendingCallback = callback;
        MyTask.getInstance().trackEvent("leadDetails_customAction_click", "");
        // Without a configured action the request fails right away
        if (source == null) {
            notifyResult(new ClientInfo<com.brilerel.app.models.Prospect>(null,
					new com.brilerel.app.models.LSError(StringResources.get(context,
							2131888209))));
            return;
        }
        (new CustomActionRequest(this, source.getConfig().getActionType(), params, context,
					source, prospect.getId(), false, null))
				.execute();
    }

    @Override
    public void onActionSuccess(String string, CustomAction source, int i) {
        (new SectionViewHolder_ViewBinding())
				.launch(context, source.getName(),
						source.getId(), source.getConfig().getTarget(),
						string,
						source.getConfig().getOptions());
        // A ClientInfo with neither a value nor an error marks success.
        notifyResult(new ClientInfo<com.brilerel.app.models.Prospect>(null, null));
    }

    @Override
    public void onActionFailure(String s, int i, ErrorDetails error, String s1) {
        notifyResult(new ClientInfo<com.brilerel.app.models.Prospect>(null,
				new com.brilerel.app.models.LSError(StringResources.get(context,
						2131888209))));
    }

    private void notifyResult(ClientInfo<com.brilerel.app.models.Prospect> clientinfo) {
        // A result is dropped if no callback has been stored yet, for example when a response
        // arrives before handleProspect has ever run.
        if (pendingCallback != null) {
            pendingCallback.onResult(clientinfo);
        }
    }

    @Override
    public void onActivityResult(int i, int j, Intent intent) {
    }

}
