package o;

import android.view.View;

/** Binding of layout fragment_attachment_activity, which DataBinderMapperImpl builds; no code reads its views. */
public class FragmentAttachmentActivityBinding extends RootOnlyBinding {
    public FragmentAttachmentActivityBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
