package o;

import android.view.View;

/** Binding of layout map_task_overdue_card_view, which DataBinderMapperImpl builds; no code reads its views. */
public class MapTaskOverdueCardViewBinding extends RootOnlyBinding {
    public MapTaskOverdueCardViewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
