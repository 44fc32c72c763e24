package o;

import android.view.View;

/** Binding of layout map_task_completed_card_view, which DataBinderMapperImpl builds; no code reads its views. */
public class MapTaskCompletedCardViewBinding extends RootOnlyBinding {
    public MapTaskCompletedCardViewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
