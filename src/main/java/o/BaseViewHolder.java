package o;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the app's list rows: a holder that binds one item of type T and keeps it in item
 * for its click handlers. Rows of a form are made with the fragment that shows the form, and can
 * hide themselves from the list.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected T item;
    protected final Fragment fragment;

    public BaseViewHolder(View itemView) {
        this(itemView, null);
    }

    public BaseViewHolder(View itemView, Fragment fragment) {
        super(itemView);
        this.fragment = fragment;
    }

    public void bind(T item) {
        this.item = item;
    }

    /**
     * Shows or hides the whole row; a hidden row also gives up its height, so the list closes up
     * around it.
     */
    public void setItemVisibility(int visibility) {
        itemView.setVisibility(visibility);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params != null) {
            params.height = visibility == View.VISIBLE ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            itemView.setLayoutParams(params);
        }
    }

    public void setVisibility(int visibility) {
        setItemVisibility(visibility);
    }

    public void setContentVisibility(int visibility) {
        setItemVisibility(visibility);
    }

    public void setFieldVisibility(int visibility) {
        setItemVisibility(visibility);
    }
}
