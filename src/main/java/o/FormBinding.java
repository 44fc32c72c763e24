/*
 * Abstract data-binding base that holds seven view references from a form layout as public final
 * fields, set once in the constructor. A subclass locates the views and passes them in, forwarding
 * the binding component, root view and local field count to ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding extends ViewDataBinding {

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final View divider;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextInputLayout inputLayout;

    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull TextInputEditText inputField, @NonNull View divider, @NonNull ChipGroup chipGroup, @NonNull LinearLayout container, @NonNull TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.inputField = inputField;
        this.divider = divider;
        this.chipGroup = chipGroup;
        this.container = container;
        this.inputLayout = inputLayout;
    }
}
