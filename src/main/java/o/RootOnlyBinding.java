package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout whose views no code reads: it binds the root alone and has nothing to
 * rebind. DataBinderMapperImpl names one such class for each of those
 * layouts.
 */
public abstract class RootOnlyBinding extends ViewDataBinding {
    private boolean dirty;

    protected RootOnlyBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's layout tag has told the mapper which binding to build; the binding takes its
        // place on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
    }
}
