package o;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The row of one form field: a BaseViewHolder made with the fragment that shows the form.
 */
public abstract class BaseFieldViewHolder extends BaseViewHolder<Object> {
    public BaseFieldViewHolder(View itemView, Fragment fragment) {
        super(itemView, fragment);
    }
}
