package o;

import android.view.View;

/** Binding of layout agenda_task_fragment, which DataBinderMapperImpl builds; no code reads its views. */
public class AgendaTaskFragmentBinding extends RootOnlyBinding {
    public AgendaTaskFragmentBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
