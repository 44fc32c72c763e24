/*
 * Binds a list layout that has a RecyclerView and an empty-state text view, plus a data model that
 * concrete subclasses apply through setDataModel.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFragmentBinding extends ViewDataBinding {
    protected ListDataModel mDataModel;
    public final RecyclerView recyclerView;
    public final TextView textEmpty;

    public abstract void setDataModel(ListDataModel dataModel);

    public static ListFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Supplies the default binding component from BindingUtil, then defers to the
        // four-argument overload.
        return inflate(layoutInflater, viewGroup, attachToParent, BindingUtil.defaultComponent());
    }

    @Deprecated
    public static ListFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // Passes a fixed layout number to ViewDataBinding.onMessageChannelReady and casts the
        // result, so that layout must produce this binding type or the cast throws.
        return (ListFragmentBinding) ViewDataBinding.onMessageChannelReady(layoutInflater, 2131559336, viewGroup, attachToParent, component);
    }

    protected ListFragmentBinding(Object obj, View view, int i, RecyclerView recyclerView, TextView textEmpty) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.textEmpty = textEmpty;
    }
}
