package o;

import android.view.View;

/** Binding of layout dynamic_form_recording_upload_error_dialog_layout, which DataBinderMapperImpl builds; no code reads its views. */
public class DynamicFormRecordingUploadErrorDialogLayoutBinding extends RootOnlyBinding {
    public DynamicFormRecordingUploadErrorDialogLayoutBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
