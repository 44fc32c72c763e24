package o;

import android.view.View;

/** Binding of layout agenda_task_completed_view, which DataBinderMapperImpl builds; no code reads its views. */
public class AgendaTaskCompletedViewBinding extends RootOnlyBinding {
    public AgendaTaskCompletedViewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
