package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the bound layout's fragment container, set once by the constructor.
 */
public abstract class FragmentHostBinding extends ViewDataBinding {
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;

    protected FragmentHostBinding(Object bindingComponent, View view, int localFieldCount, androidx.fragment.app.FragmentContainerView fragmentContainer) {
        super(bindingComponent, view, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
