/*
 * Abstract RecyclerView view holder. Subclasses supply a parameterless hook and a bind method that
 * takes a task card, a saved count, a configuration object, a productive-mode flag and whether the
 * row is the last one.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TokenCommandParameters$TokenCommandParametersBuilderImpl extends RecyclerView.ViewHolder {

    public TokenCommandParameters$TokenCommandParametersBuilderImpl(View itemView) {
        super(itemView);
        licenseKey.extraCallback(itemView, "itemView");
    }

    public abstract void onMessageChannelReady();

    public abstract void onNavigationEvent(TaskCardBase taskCardBase, int savedCount, NameValueStorageFileManagerSimpleCacheImpl$NamedRunnable stubConfigParams, boolean inProductiveMode, boolean isLast);
}
