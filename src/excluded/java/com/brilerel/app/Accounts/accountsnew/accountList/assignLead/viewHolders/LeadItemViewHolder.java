/*
 * Shows one Prospect as a selectable row. bind records the prospect and fills the checkbox and the
 * name, email and modified-date texts, hiding each text that is null or empty. A tap on the row or
 * its checkbox clears the checkbox and reports the bound prospect and its adapter position to the
 * LeadSelectionListener. bind must therefore run before a click can report a non-null prospect.
 */
package com.brilerel.app.Accounts.accountsnew.accountList.assignLead.viewHolders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.R;
import com.brilerel.app.models.Prospect;

import common.LeadSelectionListener;
import common.StringFormatter;

public class LeadItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.text_view_lead_name)
    TextView leadName;
    @BindView(R.id.text_view_lead_email)
    TextView leadEmail;
    @BindView(R.id.text_view_lead_modified)
    TextView leadModified;

    /**
     * Used only to resolve the format string for the modified date.
     */
    private Context context;
    private LeadSelectionListener listener;
    private Prospect prospect;

    public LeadItemViewHolder(View itemView, Context context, LeadSelectionListener listener) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        // Fills the @BindView fields and attaches the onItemClick handler for the row container
        // and the checkbox.
        ButterKnife.bind(this, itemView);
    }

    public void bind(Prospect prospect, boolean isSelected) {
        this.prospect = prospect;
        setChecked(isSelected);
        setName(prospect.getName());
        setEmail(prospect.getEmail());
        // The date arrives already formatted with the pattern dd MMM yyyy and is then placed into
        // the assign_lead_modified_format string.
        setModified(prospect.getModifiedDate("dd MMM yyyy"));
    }

    private void setChecked(boolean isSelected) {
        checkBox.setChecked(isSelected);
    }

    private void setName(String name) {
        if(TextUtils.isEmpty(name)) {
            leadName.setVisibility(View.GONE);
        } else {
            leadName.setText(name);
            // Visibility is set on both branches because a recycled holder may still carry GONE
            // from an earlier row.
            leadName.setVisibility(View.VISIBLE);
        }
    }

    private void setEmail(String email) {
        if(TextUtils.isEmpty(email)) {
            leadEmail.setVisibility(View.GONE);
        } else {
            leadEmail.setText(email);
            leadEmail.setVisibility(View.VISIBLE);
        }
    }

    private void setModified(String modified) {
        if(TextUtils.isEmpty(modified)) {
            leadModified.setVisibility(View.GONE);
        } else {
            leadModified.setText(StringFormatter.format(context, R.string.assign_lead_modified_format, modified));
            leadModified.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.row_container, R.id.checkbox})
    void onItemClick() {
        // The checkbox is cleared before the listener is told; any checked state must come from a
        // later bind call with isSelected true.
        setChecked(false);
        if(listener != null) {
            // getAdapterPosition can be RecyclerView.NO_POSITION when the holder's item is no
            // longer in the adapter.
            listener.onLeadSelected(prospect, getAdapterPosition());
        }
    }
}
