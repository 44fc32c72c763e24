/*
 * Static helpers that inflate or attach data-binding layouts and return their ViewDataBinding.
 * Every new binding is produced by one shared mapper. Overloads without a component pass
 * defaultComponent. Inflating into a parent, and bindActivity, both end in bindChildren, which
 * binds only the views just added. A lone inflated root goes to bindView instead. bind first
 * reuses a binding already attached to the view, and otherwise uses the view's String tag to find
 * the layout id.
 */
package common;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import o.BindingComponent;
import o.BindingMapper;

public class BindingInflater {
    /**
     * Resolves tag strings to layout ids and builds binding instances for one view or several.
     */
    private static BindingMapper mapper = new androidx.databinding.DataBinderMapperImpl();
    private static BindingComponent defaultComponent;

    static {
        // Nothing else in this class assigns the field, so the overloads without a component
        // always pass null.
        defaultComponent = null;
    }

    public static BindingComponent getDefaultComponent() {
        return BindingInflater.defaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(final LayoutInflater inflater, final int layoutId, final ViewGroup parent, final boolean attachToParent) {
        return inflateWithComponent(inflater, layoutId, parent, attachToParent, BindingInflater.defaultComponent);
    }

    public static <T extends ViewDataBinding> T inflateWithComponent(final LayoutInflater inflater, final int layoutId, final ViewGroup parent, final boolean attachToParent, final BindingComponent component) {
        // When the layout is attached, inflate returns parent rather than the new root, so the new
        // views must be found among parent's children.
        final boolean useChildren = parent != null && attachToParent;
        // Child count before inflating. For example, with 3 existing children, the layout's single
        // root lands at index 3.
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindChildren(component, parent, startChildren, layoutId);
        }
        return bindView(component, view, layoutId);
    }

    public static <T extends ViewDataBinding> T bind(final View view) {
        return bindWithComponent(view, BindingInflater.defaultComponent);
    }

    public static <T extends ViewDataBinding> T bindWithComponent(final View view, final BindingComponent component) {
        // A view that already has a binding gets it back, so repeated calls do not create a second
        // one.
        final ViewDataBinding binding = getBinding(view);
        if (binding != null) {
            return (T) binding;
        }
        // A String tag is looked up in the mapper; a layout id of 0 means the tag is not known as
        // a binding layout.
        final Object tag = view.getTag();
        if (tag instanceof String) {
            final String tagString = (String) tag;
            final int layoutId = BindingInflater.mapper.getLayoutId(tagString);
            if (layoutId == 0) {
                throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
            }
            return (T) BindingInflater.mapper.getDataBinder(component, view, layoutId);
        }
        else {
            // A null tag also ends here, since instanceof is false for null.
            throw new IllegalArgumentException("View is not a binding layout");
        }
    }

    /**
     * Used when a layout has several root views, passed in their order under the parent.
     */
    public static <T extends ViewDataBinding> T bindViews(final BindingComponent component, final View[] view, final int layoutId) {
        return (T)BindingInflater.mapper.getDataBinder(component, view, layoutId);
    }

    public static <T extends ViewDataBinding> T bindView(final BindingComponent component, final View view, final int layoutId) {
        return (T)BindingInflater.mapper.getDataBinder(component, view, layoutId);
    }

    public static <T extends ViewDataBinding> T getBinding(final View rootView) {
        return (T)ViewDataBinding.getBinding(rootView);
    }

    public static <T extends ViewDataBinding> T bindActivity(final Activity activity, final int layoutId) {
        return bindActivity(activity, layoutId, BindingInflater.defaultComponent);
    }

    public static <T extends ViewDataBinding> T bindActivity(final Activity activity, final int layoutId, final BindingComponent component) {
        // The layout must be set first, because bindChildren reads the children that
        // setContentView placed in the container.
        activity.setContentView(layoutId);
        // Finds the container by its fixed id within the decor view; counting starts at child 0,
        // so every child of the container is included.
        final ViewGroup decorView = activity.getWindow().getDecorView().findViewById(16908290);
        return bindChildren(component, decorView, 0, layoutId);
    }

    private static <T extends ViewDataBinding> T bindChildren(final BindingComponent component, final ViewGroup parent, final int startChildren, final int layoutId) {
        final int count = parent.getChildCount() - startChildren;
        // A single new child uses the one-view overload. For example, startChildren 3 with 4
        // children gives index 3.
        if (count == 1) {
            return bindView(component, parent.getChildAt(count - 1 + startChildren), layoutId);
        }
        // Several new roots are gathered into an array in order; a count of 0 gives an empty
        // array.
        final View[] childViews = new View[count];
        for (int i = 0; i < count; ++i) {
            childViews[i] = parent.getChildAt(i + startChildren);
        }
        return bindViews(component, childViews, layoutId);
    }
}
