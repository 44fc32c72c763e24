/*
 * Data binding class that exposes one RecyclerView. The static methods inflate its layout with no
 * parent and without attaching it, and inflate uses the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    @Deprecated
    public static RecyclerBinding inflateWithComponent(LayoutInflater layoutInflater, Object obj) {
        return (RecyclerBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131559380, null, false, obj);
    }

    public static RecyclerBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, BindingDefaults.getDefaultComponent());
    }

    /**
     * Stores the RecyclerView that the subclass passes in, for direct access.
     */
    protected RecyclerBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }
}
