package o;

import android.view.View;

/** Binding of layout remove_uploaded_file_dialog, which DataBinderMapperImpl builds; no code reads its views. */
public class RemoveUploadedFileDialogBinding extends RootOnlyBinding {
    public RemoveUploadedFileDialogBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
