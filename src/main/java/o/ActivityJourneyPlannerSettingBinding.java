package o;

import android.view.View;

/** Binding of layout activity_journey_planner_setting, which DataBinderMapperImpl builds; no code reads its views. */
public class ActivityJourneyPlannerSettingBinding extends RootOnlyBinding {
    public ActivityJourneyPlannerSettingBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
