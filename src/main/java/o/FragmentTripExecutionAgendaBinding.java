package o;

import android.view.View;

/** Binding of layout fragment_trip_execution_agenda, which DataBinderMapperImpl builds; no code reads its views. */
public class FragmentTripExecutionAgendaBinding extends RootOnlyBinding {
    public FragmentTripExecutionAgendaBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
