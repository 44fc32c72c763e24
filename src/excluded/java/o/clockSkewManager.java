/*
 * Binds a list row that shows no item data. Binding stores the context and listener and attaches a
 * click handler to one child view. A click calls the stored listener's no-argument callback.
 */
package o;

import android.content.Context;
import android.view.View;

public final class clockSkewManager extends AbstractApplicationMetadata {
    private final getAccountUserId binding;
    private Context context;
    private processWebsiteRequest listener;

    public clockSkewManager(getAccountUserId binding) {
        licenseKey.extraCallback(binding, "binding");
        View view = binding.onPostMessage();
        licenseKey.extraCallbackWithResult(view, "binding.root");
        super(view);
        this.binding = binding;
    }

    @Override
    public void extraCallbackWithResult(Context context, com.brilerel.app.models.Prospect item,
            processWebsiteRequest leadShortcutItemClickListner, int position) {
        licenseKey.extraCallback(context, "context");
        licenseKey.extraCallback(leadShortcutItemClickListner, "leadShortcutItemClickListner");
        this.context = context;
        this.listener = leadShortcutItemClickListner;
        clockSkewManager holder = this;
        this.binding.extraCallback.setOnClickListener(view -> onItemClick(holder, view));
    }

    /**
     * Calls the listener saved by the latest bind. The handler is attached only during a bind, so
     * a bind has always run before it can fire.
     */
    private static final void onItemClick(clockSkewManager this$0, View view) {
        licenseKey.extraCallback(this$0, "this$0");
        processWebsiteRequest listener = this$0.listener;
        licenseKey.extraCallback(listener);
        listener.extraCallback();
    }

}
