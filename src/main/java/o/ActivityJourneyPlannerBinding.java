package o;

import android.view.View;

/** Binding of layout activity_journey_planner, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivityJourneyPlannerBinding extends RootOnlyBinding {
    public ActivityJourneyPlannerBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
