package o;

import android.view.View;

/** Binding of layout agenda_task_header_view, which DataBinderMapperImpl builds; no code reads its views. */
public class AgendaTaskHeaderViewBinding extends RootOnlyBinding {
    public AgendaTaskHeaderViewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
