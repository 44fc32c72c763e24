package o;

import android.view.View;

/** Binding of layout dynamic_form_activity_audio_recordin_list, which DataBinderMapperImpl builds; no code reads its views. */
public class DynamicFormActivityAudioRecordinListBinding extends RootOnlyBinding {
    public DynamicFormActivityAudioRecordinListBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
