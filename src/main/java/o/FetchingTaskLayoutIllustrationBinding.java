package o;

import android.view.View;

/** Binding of layout fetching_task_layout_illustration, which DataBinderMapperImpl builds; no code reads its views. */
public class FetchingTaskLayoutIllustrationBinding extends RootOnlyBinding {
    public FetchingTaskLayoutIllustrationBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
