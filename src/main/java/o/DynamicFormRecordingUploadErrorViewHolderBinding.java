package o;

import android.view.View;

/** Binding of layout dynamic_form_recording_upload_error_view_holder, which DataBinderMapperImpl builds; no code reads its views. */
public class DynamicFormRecordingUploadErrorViewHolderBinding extends RootOnlyBinding {
    public DynamicFormRecordingUploadErrorViewHolderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
