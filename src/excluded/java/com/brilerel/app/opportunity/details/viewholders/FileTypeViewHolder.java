/*
 * Shows one file-type field in a details list as a title, a coloured value text and an optional
 * border, and opens a file upload dialog when the value is tapped. bind stores the item twice: as
 * the base item and as a FileField. It then sets the title, the value and the border in that
 * order. Both setValue and onValueClick read that stored FileField, so bind must run before either
 * of them is useful. A tap opens the dialog only for an editable field whose file data holds at
 * least one file. If the context is restricted, a short toast is shown instead.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.models.FileCFS.FileFieldData;

import o.FieldItem;
import o.FieldViewHolder;
import o.FileField;
import o.FileUploadFragment;
import o.FragmentHost;
import o.StringResources;
import o.TextResolver;
import o.ViewUtils;

public class FileTypeViewHolder extends FieldViewHolder {

  @BindView
  TextView textViewTitle;

  @BindView
  TextView textViewValue;

  @BindView
  View viewBorder;
  /**
   * Used for resources and toasts; showFileUpload also casts it to FragmentHost to reach the
   * fragment manager.
   */
  private final Context context;
  private FileField fileField;

  public FileTypeViewHolder(Context context, View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.context = context;
  }

  @Override
  public void bind(FieldItem item) {
    this.item = item;
    // Every item bound here must be a FileField, or this cast throws ClassCastException. It is
    // assigned before setValue runs because setValue reads it.
    this.fileField = (FileField) item;
    setTitle(item.getTitle());
    setValue(item.getValue());
    setBorderVisible(item.isBorderVisible());
  }

  @Override
  public String getFieldId() {
    // Returns null before the first bind. This holder uses the item's id, whereas the email and
    // label-value holders use the item's key.
    return item != null ? item.getId() : null;
  }

  @OnClick
  public void onValueClick() {
    if (this.fileField == null)
      return;

    FileFieldData fileFieldData = this.fileField.getFileData();
    // A missing file data object or an empty file list ends the tap silently, with no toast.
    if (fileFieldData == null || fileFieldData.getFiles() == null || fileFieldData.getFiles().size() == 0)
      return;

    if (!this.fileField.isEditable())
      return;

    // The restriction check comes only after every check above passes, so the restricted toast
    // appears only for a field that would otherwise open the dialog.
    if (ViewUtils.isRestricted(context)) {
      Toast.makeText(context, StringResources.getString(context, 2131886162), Toast.LENGTH_SHORT).show();
    } else {
      showFileUpload(fileField.getFileData());
    }
  }

  private void showFileUpload(FileFieldData data) {
    Bundle args = new Bundle();
    // The dialog receives the field's file data under the key FileFieldMetaData.
    args.putParcelable("FileFieldMetaData", data);
    final FileUploadFragment fileUploadFragment = new FileUploadFragment();
    fileUploadFragment.setArguments(args);
    // The holder's context must implement FragmentHost; any other context makes this cast throw
    // ClassCastException.
    FragmentHost fragmentHost = (FragmentHost) context;
    fileUploadFragment.show(fragmentHost.getSupportFragmentManager(), "FileUploadFragment");
  }

  private void setValue(String s) {
    // The first colour is used when the field is missing, invalid, has no file data or files, or
    // is not editable. The second colour is used only when all of these checks pass.
    if (fileField == null || fileField.isInvalid() ||
        fileField.getFileData() == null ||
        fileField.getFileData().getFiles() == null ||
        fileField.getFileData().getFiles().isEmpty() ||
        !fileField.isEditable()
    ) {
      textViewValue.setTextColor(context.getResources().getColor(2131099719));
    } else
      textViewValue.setTextColor(context.getResources().getColor(2131099749));

    // A null or empty value is replaced by a fixed string resource rather than left blank.
    s = TextUtils.isEmpty(s)
        ? StringResources.getString(context, 2131887627)
        : s;
    textViewValue.setText(s);
  }

  private void setTitle(String s) {
    textViewTitle.setText(TextResolver.resolve(context, s));
  }

  private void setBorderVisible(boolean visible) {
    viewBorder.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
