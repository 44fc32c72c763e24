/*
 * Abstract binding that exposes the one AppCompatRadioButton in its layout. The static inflate
 * methods inflate a fixed layout resource through ViewDataBinding.inflateInternal. The
 * one-argument form uses DataBindingUtil's default component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RadioButtonBinding extends ViewDataBinding {
    public final AppCompatRadioButton radioButton;
    
    protected RadioButtonBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatRadioButton radioButton) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
    }
    
    public static RadioButtonBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static RadioButtonBinding inflate(final LayoutInflater layoutInflater, final Object component) {
        // A null parent and false for attach mean the root view comes back unattached; the caller
        // must add it to a hierarchy.
        return ViewDataBinding.inflateInternal(layoutInflater, 2131558944, null, false, component);
    }
}
