/*
 * Shows a horizontal divider row in the form list. bind only stores the field and sets the row's
 * visibility; because there is no input, the text, field and value callbacks do nothing.
 * Visibility is applied to the injected parent layout.
 */
package com.brilerel.app.forms.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.BaseFieldViewHolder;
import common.FormField;

public class HorizontalLineViewHolder extends BaseFieldViewHolder {


    @BindView
    LinearLayout mParentLayout;
    private FormField formField;
    private Context context;

    public HorizontalLineViewHolder(View viewToBind, Fragment fragment) {
        super(viewToBind, fragment);
        this.context = viewToBind.getContext();
        ButterKnife.bind(this, viewToBind);
    }

    @Override
    public void bind(int position, FormField formField, Context context) {
        if (formField == null)
            return;

        this.formField = formField;

        // Hidden and read-only rows both collapse, matching how the other field holders treat
        // visibility.
        if (formField.isHidden()) {
            setVisibility(View.GONE);
        } else {
            if (formField.isReadOnly()) {
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public String getFormValue() {
        // Returns null before the first bind; otherwise the stored field's value.
        return formField == null ? null : formField.getValue();
    }

    @Override
    public void onTextChanged(String value) {

    }

    @Override
    public void onFieldChanged(FormField formField) {

    }

    @Override
    public void onFieldSet(FormField status) {

    }

    @Override
    public void setValue(String value) {


    }

    /**
     * Applies visibility to the injected parent layout, which must already be bound.
     */
    @Override
    public void setVisibility(int visibility) {
        mParentLayout.setVisibility(visibility);
    }
}
