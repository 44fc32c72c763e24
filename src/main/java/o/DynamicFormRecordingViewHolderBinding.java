package o;

import android.view.View;

/** Binding of layout dynamic_form_recording_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class DynamicFormRecordingViewHolderBinding extends RootOnlyBinding {
    public DynamicFormRecordingViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
