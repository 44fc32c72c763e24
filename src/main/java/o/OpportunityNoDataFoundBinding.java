package o;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brilerel.app.R;

/**
 * Binding of layout opportunity_no_data_found, which DataBinderMapperImpl builds: the "no
 * opportunities" message and the add button (the opportunity list screen's empty state).
 */
public class OpportunityNoDataFoundBinding extends RootOnlyBinding {
    public final TextView messageText;
    public final Button addButton;

    public OpportunityNoDataFoundBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        messageText = root.findViewById(R.id.text_view_no_data_found);
        addButton = root.findViewById(R.id.button_add_item);
    }

    public View getContainer() {
        return getRoot();
    }
}
