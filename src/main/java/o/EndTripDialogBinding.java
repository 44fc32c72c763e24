package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilerel.app.R;

/** Binding of layout end_trip_dialog, which DataBinderMapperImpl builds; EndTripDialogFragment reads its two buttons. */
public class EndTripDialogBinding extends RootOnlyBinding {
    public final Button endTripButton;
    public final Button cancelButton;

    public EndTripDialogBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.endTripButton = root.findViewById(R.id.end_trip_button);
        this.cancelButton = root.findViewById(R.id.end_trip_cancel_button);
    }

    public static EndTripDialogBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.end_trip_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }
}
