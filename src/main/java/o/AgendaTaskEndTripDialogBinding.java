package o;

import android.view.View;

/** Binding of layout agenda_task_end_trip_dialog, which DataBinderMapperImpl builds; no code reads its views. */
public class AgendaTaskEndTripDialogBinding extends RootOnlyBinding {
    public AgendaTaskEndTripDialogBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
