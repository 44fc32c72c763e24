package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;

/** Binding of layout activity_offline_sync_pending: the pending rows, the loader, the empty view, the sync status and the sync button. */
public class ActivityOfflineSyncPendingBinding extends RootOnlyBinding {
    public final RecyclerView recyclerView;
    public final View progressBar;
    public final View noPendingView;
    public final View syncInfo;
    public final ImageView syncIcon;
    public final TextView statusText;
    public final Button syncButton;

    public ActivityOfflineSyncPendingBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.offline_sync_pending_list);
        progressBar = root.findViewById(R.id.offline_sync_pending_progress);
        noPendingView = root.findViewById(R.id.offline_sync_no_pending);
        syncInfo = root.findViewById(R.id.offline_sync_info);
        syncIcon = root.findViewById(R.id.offline_sync_icon);
        statusText = root.findViewById(R.id.offline_sync_status);
        syncButton = root.findViewById(R.id.offline_sync_button);
    }
}
