package o;

import android.view.View;

/** Binding of layout dynamic_form_begin_recording_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class DynamicFormBeginRecordingLayoutBinding extends RootOnlyBinding {
    public DynamicFormBeginRecordingLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
