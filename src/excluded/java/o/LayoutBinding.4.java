/*
 * Declares an abstract data-binding class for a layout that exposes a view and a LinearLayout,
 * with static methods that inflate that layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {
    public final View itemView;
    public final LinearLayout container;
    
    /**
     * Passes obj, view and i unchanged to ViewDataBinding.
     */
    protected LayoutBinding(Object obj, View view, int i, View itemView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.itemView = itemView;
        this.container = linearLayout;
    }
    
    public static LayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingDefaults.
        return inflate(inflater, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }
    
    @Deprecated
    public static LayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout for the fixed resource id and casts the resulting binding.
        return (LayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131559349, root, attachToRoot, component);
    }
    
    
}
