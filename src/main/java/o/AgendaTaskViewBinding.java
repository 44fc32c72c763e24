package o;

import android.view.View;

/** Binding of layout agenda_task_view, which DataBinderMapperImpl builds; no code reads its views. */
public class AgendaTaskViewBinding extends RootOnlyBinding {
    public AgendaTaskViewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
