package o;

import android.view.View;

/** Binding of layout activity_jptrip_execution, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivityJptripExecutionBinding extends RootOnlyBinding {
    public ActivityJptripExecutionBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
