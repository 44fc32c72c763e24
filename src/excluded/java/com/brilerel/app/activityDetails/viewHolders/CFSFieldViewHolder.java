/*
 * Renders a field that groups other fields, as a heading taken from the field's label above a
 * nested vertical list of its sub-fields. Each bind call builds a new SubFieldAdapter and
 * LinearLayoutManager for the inner RecyclerView and attaches them with a SubFieldItemAnimator. It
 * then hands the adapter the sub-field list.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;

import java.util.List;

import o.CfsFieldData;
import o.FieldData;
import o.FieldItemViewHolder;
import o.SubFieldAdapter;
import o.SubFieldItemAnimator;

public class CFSFieldViewHolder extends FieldItemViewHolder {

    @BindView(R.id.cfs_display_name) TextView cfsDisplayName;
    @BindView(R.id.sub_field_recycler_view)RecyclerView subFieldRecyclerView;
    private Context context;

    public CFSFieldViewHolder(Context context, View itemView)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }


    @Override
    public void bind(FieldData object) {
        // The label is read from the FieldData itself. The sub-fields need this CfsFieldData cast,
        // which throws ClassCastException for any other type.
        CfsFieldData fieldData = (CfsFieldData) object;
        setName(object.getLabel());
        setSubFields(fieldData.getSubFields());
    }

    private void setSubFields(List<FieldData> items)
    {
        // Each bind creates a new adapter and layout manager that replace the recycled holder's
        // old ones, so no items carry over from an earlier row.
        SubFieldAdapter subFieldAdapter = new SubFieldAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setReverseLayout(false);
        subFieldRecyclerView.setLayoutManager(layoutManager);
        subFieldRecyclerView.setAdapter(subFieldAdapter);
        subFieldRecyclerView.setItemAnimator(new SubFieldItemAnimator());
        subFieldAdapter.setItems(items);
    }

    private void setName(String name)
    {
        cfsDisplayName.setText(name);
    }
}
