package o;

import android.view.View;

/** Binding of layout agenda_task_cancelled_view, which DataBinderMapperImpl builds; no code reads its views. */
public class AgendaTaskCancelledViewBinding extends RootOnlyBinding {
    public AgendaTaskCancelledViewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
