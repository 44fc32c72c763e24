package o;

import android.view.View;

/** Binding of layout no_trip_illustration_with_add_task, which DataBinderMapperImpl builds; no code reads its views. */
public class NoTripIllustrationWithAddTaskBinding extends RootOnlyBinding {
    public NoTripIllustrationWithAddTaskBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
