package o;

import android.view.View;

/** Binding of layout agenda_task_normal_view, which DataBinderMapperImpl builds; no code reads its views. */
public class AgendaTaskNormalViewBinding extends RootOnlyBinding {
    public AgendaTaskNormalViewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
