package o;

import android.view.View;

/** Binding of layout agenda_task_overdue_view, which DataBinderMapperImpl builds; no code reads its views. */
public class AgendaTaskOverdueViewBinding extends RootOnlyBinding {
    public AgendaTaskOverdueViewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
