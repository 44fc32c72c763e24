package o;

import android.view.View;

/** Binding of layout agenda_task_with_complete_btn_view, which DataBinderMapperImpl builds; no code reads its views. */
public class AgendaTaskWithCompleteBtnViewBinding extends RootOnlyBinding {
    public AgendaTaskWithCompleteBtnViewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
