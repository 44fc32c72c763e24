/*
 * Fetches a list of authorization statuses from a source and hands it to a sender, returning the
 * sender's answer. When the source has no response, run returns false without sending or touching
 * setup. Otherwise, before sending, it starts a setup task if a shared static flag says one is
 * pending.
 */
package o;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class RouteNode implements LeadsNearMeActivity_ViewBinding {
    private final String name;
    private final Source<List<AuthorizationStatus>> source;
    private final AttachmentUploadParams sender;

    public RouteNode(String name, Source<List<AuthorizationStatus>> source, AttachmentUploadParams sender) {
        this.name = name;
        this.source = source;
        this.sender = sender;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean run(Context context) {
        ClientInfo<List<AuthorizationStatus>> result = this.source.get();
        if (result.getResponse() == null) {
            return false;
        }
        ensureSetup(context);
        return this.sender.send(context, result.getResponse());
    }

    // Starts the setup task once, the first time any node runs.
    private void ensureSetup(Context context) {
        try {
            synchronized (this.sender) {
                if (SetupState.pending) {
                    // The flag is cleared before start is called, so if start throws, setup is not
                    // tried again.
                    SetupState.pending = false;
                    new SetupTask().start(context, Collections.singletonList(HeaderData.getInstance().getHeader()));
                }
            }
        } catch (Exception e) {
        }
    }
}
