package o;

import android.view.View;

/** Binding of layout map_task_with_complete_btn_card_view, which DataBinderMapperImpl builds; no code reads its views. */
public class MapTaskWithCompleteBtnCardViewBinding extends RootOnlyBinding {
    public MapTaskWithCompleteBtnCardViewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
