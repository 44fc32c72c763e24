package o;

import android.view.View;

/** Binding of layout activity_help_and_feedback, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivityHelpAndFeedbackBinding extends RootOnlyBinding {
    public ActivityHelpAndFeedbackBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
