package o;

import android.view.View;

/** Binding of layout activity_adfs_login_activity, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivityAdfsLoginActivityBinding extends RootOnlyBinding {
    public ActivityAdfsLoginActivityBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
