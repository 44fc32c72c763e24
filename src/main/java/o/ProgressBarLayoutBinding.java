package o;

import android.view.View;

/** Binding of layout progress_bar_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class ProgressBarLayoutBinding extends RootOnlyBinding {
    public ProgressBarLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
