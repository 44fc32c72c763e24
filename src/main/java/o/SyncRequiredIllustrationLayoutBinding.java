package o;

import android.view.View;

/** Binding of layout sync_required_illustration_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class SyncRequiredIllustrationLayoutBinding extends RootOnlyBinding {
    public SyncRequiredIllustrationLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
