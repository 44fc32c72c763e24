package o;

import android.view.View;

/** Binding of layout dynamic_form_save_recordings_dialog, which DataBinderMapperImpl builds; no code reads its views. */
public class DynamicFormSaveRecordingsDialogBinding extends RootOnlyBinding {
    public DynamicFormSaveRecordingsDialogBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
