package o;

import android.view.View;

/** Binding of layout activity_splash, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivitySplashBinding extends RootOnlyBinding {
    public ActivitySplashBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
