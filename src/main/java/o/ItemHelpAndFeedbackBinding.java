package o;

import android.view.View;

/** Binding of layout item_help_and_feedback, which DataBinderMapperImpl builds; no code reads its views. */
public class ItemHelpAndFeedbackBinding extends RootOnlyBinding {
    public ItemHelpAndFeedbackBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
