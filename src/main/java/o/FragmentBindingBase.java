/*
 * Declares an abstract binding whose only view reference is a fragment container, set once by the
 * constructor for subclasses.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentBindingBase extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    protected FragmentBindingBase(Object bindingComponent, View view, int localFieldCount, FragmentContainerView fragmentContainer) {
        super(bindingComponent, view, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
