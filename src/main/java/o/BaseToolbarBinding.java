package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The toolbar layout's binding base: its image button and its title. */
public abstract class BaseToolbarBinding extends ViewDataBinding {
    public final ImageView imageBtn;
    public final TextView titleText;

    protected BaseToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageBtn,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.imageBtn = imageBtn;
        this.titleText = titleText;
    }
}
