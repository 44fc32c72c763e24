/*
 * Data-binding class for a view made of a text label inside a linear layout. Subclasses implement
 * bindAgent to push an Agent into those views, and the static inflate methods create an instance
 * by inflating its layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AgentBinding extends ViewDataBinding {
    public final TextView label;
    protected Agent agent;
    public final LinearLayout root;

    protected AgentBinding(Object obj, View view, int i, LinearLayout linearLayout,
    					   TextView textView) {
        super(obj, view, i);
        root = linearLayout;
        label = textView;
    }

    public abstract void bindAgent(Agent agent);

    public static AgentBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup,
    								   boolean flag) {
        // Supplies the default binding component, so callers need not pass one.
        return inflate(layoutinflater, viewgroup, flag, DefaultBindingComponent.get());
    }

    @Deprecated
    public static AgentBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup,
    								   boolean flag, Object obj) {
        return (AgentBinding) ViewDataBinding
				.inflateInternal(layoutinflater, 2131558674, viewgroup, flag, obj);
    }
}
