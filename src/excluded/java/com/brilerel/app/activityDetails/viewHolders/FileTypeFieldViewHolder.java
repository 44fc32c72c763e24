/*
 * Displays a file-type field as a label, a value and an optional divider line, and opens an upload
 * dialog when the value is tapped. bind stores the item as a FileItem, and both setValue and the
 * click handler read that item. The value is recolored only when the item has at least one file
 * and allows uploads. A tap opens FileUploadFragment under that same condition, and only while the
 * device is online.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.R;
import com.brilerel.app.models.FileCFS.FileFieldData;

import o.FieldData;
import o.FieldItemViewHolder;
import o.FileItem;
import o.FileUploadFragment;
import o.FragmentHost;
import o.ResourceHelper;
import o.TextViewHelper;

public class FileTypeFieldViewHolder extends FieldItemViewHolder {

    @BindView(2131362996) TextView fieldLabelTv;
    @BindView(2131362997) TextView fieldValueTv;
    @BindView(R.id.bottom_line_view) View bottomLineView;
    private Context context;
    /**
     * Set on each bind and read by setValue and onValueClick; it is null until the first bind.
     */
    private FileItem fileItem;

    public FileTypeFieldViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void bind(FieldData data)
    {
        // This must be stored before setValue runs, because setValue reads fileItem to choose the
        // value color; swapping the order would test the previous row's item.
        this.fileItem = (FileItem) data;
        setLabel(data.getLabel());
        setValue(data.getValue());
        setBottomLineVisible(data.hasBottomLine());
    }

    public void setValue(String value)
    {
        if(fileItem != null && fileItem.getFileFieldData() != null
                && fileItem.getFileFieldData().getFiles() != null && !fileItem.getFileFieldData().getFiles().isEmpty() && fileItem.isUploadAllowed()) {
            fieldValueTv.setTextColor(context.getResources().getColor(2131099749));
        }
        // A null value falls back to a resource string, while an empty string is shown as it is.
        value = value == null ? ResourceHelper.getString(context, 2131887627) : value;
        fieldValueTv.setText(value);
    }


    private void setLabel(String label)
    {
        fieldLabelTv.setText(label);
    }

    @OnClick
    void onValueClick() {
        // When offline, a tap shows a toast and returns before any file checks are made.
        if(TextViewHelper.isOffline(context))
        {
            Toast.makeText(context, ResourceHelper.getString(context, 2131886162), Toast.LENGTH_SHORT).show();
            return;
        }
        if(fileItem != null && fileItem.getFileFieldData() != null
                && fileItem.getFileFieldData().getFiles() != null && fileItem.getFileFieldData().getFiles().size() != 0) {
            if(!fileItem.isUploadAllowed()) {
                return;
            }
            showUploadDialog(fileItem.getFileFieldData());
        }
    }

    /**
     * The file data reaches the dialog as a Parcelable argument under the key "FileFieldMetaData".
     * The context must be a FragmentHost, or the cast throws ClassCastException.
     */
    private void showUploadDialog(FileFieldData fileFieldData) {
        Bundle args = new Bundle();
        args.putParcelable("FileFieldMetaData", fileFieldData);
        FileUploadFragment uploadFragment = new FileUploadFragment();
        uploadFragment.setArguments(args);
        uploadFragment.show(((FragmentHost) context).getSupportFragmentManager(), "FileUploadFragment");
    }

    private void setBottomLineVisible(boolean bottomLineVisible)
    {
        if(bottomLineVisible)
        {
            bottomLineView.setVisibility(View.VISIBLE);
        }
        else
        {
            bottomLineView.setVisibility(View.GONE);
        }
    }

}
