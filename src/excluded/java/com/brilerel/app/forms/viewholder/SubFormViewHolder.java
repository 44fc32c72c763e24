/*
 * Shows one sub-form row: onBindData stores the SubFormField, hides the row when the field is
 * hidden or conditionally hidden, shows the attached form's name and shows the delete icon only
 * for deletable entries. Tapping delete opens a confirmation dialog whose positive button calls
 * remove() on the bound field. Label, error, text and status callbacks do nothing for this row
 * type.
 */
package com.brilerel.app.forms.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.R;
import com.brilerel.app.models.forms.Form;

import common.BaseFieldViewHolder;
import common.FormField;
import common.ResourceUtils;
import common.SubFormField;
import o.asBinder;

public class SubFormViewHolder extends BaseFieldViewHolder {

    @BindView(R.id.tv_sub_form_name)
    TextView mSubFormName;

    @BindView(R.id.iv_delete_sub_form)
    ImageView destroySubformIv;

    private FormField status;
    /**
     * Set only in onBindData, so the delete dialog needs a prior bind.
     */
    private Context context;

    public SubFormViewHolder(View itemView, Fragment fragment) {
        super(itemView, fragment);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public String getId() {

        // Returns null before any bind instead of failing.
        if (status == null) return null;
        return status.getId();
    }

    @Override
    public void bindLabel(FormField status) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void onTextChanged(String text) {

    }

    @Override
    public void onStatusChanged(FormField status) {

    }

    @Override
    public void onBindData(int position, FormField status, Context context) {
        this.status = status;
        // Binding any other FormField subtype fails here with a ClassCastException.
        SubFormField holder = (SubFormField) status;
        this.context = context;
        if (status.isHidden()) {
            setVisibility(View.GONE);
        } else if (status.isConditionallyHidden()) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
        Form form = holder.getForm();
        // The name is set only when a form is attached.
        if (form != null)
            mSubFormName.setText(form.getName());

        // The delete icon follows the field's deletable flag on each bind.
        if (holder.isDeletable()) {
            destroySubformIv.setVisibility(View.VISIBLE);
        } else {
            destroySubformIv.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_delete_sub_form)
    void onDestroySubformClick() {
        showDeleteDialog();
    }

    private void showDeleteDialog() {
        // The negative button has no listener, so it only closes the dialog; the positive one
        // dismisses it and then removes the bound sub-form.
        new asBinder.extraCallback(context)
                .extraCallback(ResourceUtils.getString(context, 2131886696))
                .onMessageChannelReady(ResourceUtils.getString(context, 2131886338))
                .onNavigationEvent(false)
                .onNavigationEvent(ResourceUtils.getString(context, 2131886447), null)
                .extraCallback(ResourceUtils.getString(context, 2131886683), (dialog1, which) -> {
                    dialog1.dismiss();
                    ((SubFormField) status).remove();
                }).extraCallback();
    }
}
