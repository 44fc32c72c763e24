/*
 * Shows a custom field set: two labels from the FieldItem and a nested vertical list of its
 * fields, built by a fresh FieldAdapter. The download-related callbacks do nothing here.
 */
package com.brilerel.app.documentTab.details.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;

import com.brilerel.app.documentTab.details.downloads.DownloadResult;

import java.util.List;

import common.CallbackListener;
import common.FieldAdapter;
import common.ListItem;

import o.FieldItem;

public class CFSFieldViewHolder extends BaseViewHolder {
    @BindView(R.id.textView_customFieldSetName)
    TextView textViewCFSName;
    @BindView(R.id.textView_customFieldsName)
    TextView textViewCFSFieldName;
    @BindView(R.id.recyclerView_customFields)
    RecyclerView recyclerViewCFS;
    private final Context context;
    /**
     * Passed on to each nested FieldAdapter rather than used by this holder.
     */
    private final CallbackListener listener;

    public CFSFieldViewHolder(View itemView, Context context, CallbackListener listener) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(ListItem list) {
        // Throws ClassCastException if the item is not a FieldItem.
        FieldItem field = (FieldItem) list;
        bindLabel(field);
        bindValue(field);
        setItems(field.getFields());
    }

    private void bindValue(FieldItem field) {
        // Puts the field-set name into textViewCFSName; bindLabel fills the other label.
        textViewCFSName.setText(field.getFieldSetName());
    }

    private void bindLabel(FieldItem field) {
        textViewCFSFieldName.setText(field.getFieldName());
    }

    /**
     * A new adapter and layout manager are made on every bind, so a recycled holder drops the
     * previous item's nested list entirely.
     */
    private void setItems(List<? extends ListItem> list) {
        FieldAdapter fieldAdapter = new FieldAdapter(context, listener);
        LinearLayoutManager recyclerLayout = new LinearLayoutManager(context);
        recyclerViewCFS.setLayoutManager(recyclerLayout);
        recyclerViewCFS.setAdapter(fieldAdapter);
        fieldAdapter.setItems(list);
    }

    /**
     * Field sets have nothing to download, so this and the next two overrides are empty.
     */
    @Override
    public void setAutoDownload(boolean autoDownload) {

    }

    @Override
    public void setProgress(int progress) {

    }

    @Override
    public void bindResult(DownloadResult downloadResult) {

    }
}
