/*
 * Abstract data-binding base that keeps the ImageView and RecyclerView handed to its constructor.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemBinding extends ViewDataBinding
{
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    
    /**
     * Subclasses supply the two views; the first three arguments pass unchanged to
     * ViewDataBinding.
     */
    protected BaseItemBinding(final Object o, final View view, final int n, final ImageView imageView, final RecyclerView recyclerView) {
        super(o, view, n);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
