package o;

import android.view.View;

/** Binding of layout layout_no_document_found, which DataBinderMapperImpl builds; no code reads its views. */
public class LayoutNoDocumentFoundBinding extends RootOnlyBinding {
    public LayoutNoDocumentFoundBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
