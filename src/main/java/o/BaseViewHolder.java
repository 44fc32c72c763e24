package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the app's list rows: a holder that binds one item of type T and keeps it in item
 * for its click handlers.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected T item;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(T item) {
        this.item = item;
    }
}
