package o;

import android.view.View;

/** Binding of layout fragment_capture_photo_preview, which DataBinderMapperImpl builds; no code reads its views. */
public class FragmentCapturePhotoPreviewBinding extends RootOnlyBinding {
    public FragmentCapturePhotoPreviewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
