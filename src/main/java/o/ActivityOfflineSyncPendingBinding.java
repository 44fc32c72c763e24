package o;

import android.view.View;

/** Binding of layout activity_offline_sync_pending, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivityOfflineSyncPendingBinding extends RootOnlyBinding {
    public ActivityOfflineSyncPendingBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
