package o;

import android.view.View;

/** Binding of layout agenda_task_footer_view, which DataBinderMapperImpl builds; no code reads its views. */
public class AgendaTaskFooterViewBinding extends RootOnlyBinding {
    public AgendaTaskFooterViewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
