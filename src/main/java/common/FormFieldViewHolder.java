package common;

import android.view.View;

import androidx.fragment.app.Fragment;

import o.BaseFieldViewHolder;

/**
 * BaseFieldViewHolder under the name some form rows extend.
 */
public abstract class FormFieldViewHolder extends BaseFieldViewHolder {
    public FormFieldViewHolder(View itemView, Fragment fragment) {
        super(itemView, fragment);
    }
}
