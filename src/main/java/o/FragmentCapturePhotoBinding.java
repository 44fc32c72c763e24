package o;

import android.view.View;

/** Binding of layout fragment_capture_photo, which DataBinderMapperImpl builds; no code reads its views. */
public class FragmentCapturePhotoBinding extends RootOnlyBinding {
    public FragmentCapturePhotoBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
