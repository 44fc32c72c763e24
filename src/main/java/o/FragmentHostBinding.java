package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the bound layout's fragment container, set once by the constructor.
 */
public abstract class FragmentHostBinding extends ViewDataBinding {
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;

    protected FragmentHostBinding(Object obj, View view, int i, androidx.fragment.app.FragmentContainerView AppBarLayout) {
        super(obj, view, i);
        this.fragmentContainer = AppBarLayout;
    }
}
