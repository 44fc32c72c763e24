package o;

import android.view.View;

/** Binding of layout view_holder_task_list_header, which DataBinderMapperImpl builds; no code reads its views. */
public class ViewHolderTaskListHeaderBinding extends RootOnlyBinding {
    public ViewHolderTaskListHeaderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
