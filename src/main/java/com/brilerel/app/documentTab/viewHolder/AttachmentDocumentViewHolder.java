/*
 * Shows one attachment document as a list row: an icon chosen from the file's extension, the
 * attachment name, a title that depends on the document type, and modified-on and modified-by
 * lines, with the entity-type area hidden. bind stores the document in the inherited
 * documentDetails field before filling views, and a tap on the row passes that stored document to
 * the click listener. Each setter returns early if its view is null, which after binding happens
 * only once the bindings have been cleared.
 */
package com.brilerel.app.documentTab.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.R;
import com.brilerel.app.models.documenttab.DocumentDetails;

import common.DocumentViewHolder;
import util.DateUtils;
import o.DocumentAdapter;
import common.FileExtensions;
import common.StringResources;

public class AttachmentDocumentViewHolder extends DocumentViewHolder {

    @BindView(R.id.entityName)
    TextView entityName;
    @BindView(R.id.entityTypeImage)
    ImageView entityTypeImage;
    @BindView(R.id.modifiedBy)
    TextView modifiedBy;
    @BindView(R.id.modifiedOn)
    TextView modifiedOn;
    @BindView(R.id.attachmentImage)
    ImageView attachmentImage;
    @BindView(R.id.imageName)
    TextView imageName;
    @BindView(R.id.fileName)
    TextView fileName;
    @BindView(R.id.entityTypeLayout)
    RelativeLayout entityTypeLayout;
    /**
     * Used to resolve string and color resources during bind.
     */
    private Context context;
    /**
     * May be null; taps are then ignored.
     */
    private DocumentAdapter.DocumentClickListener listener;

    public AttachmentDocumentViewHolder(Context context, View itemView, DocumentAdapter.DocumentClickListener listener) {
        super(itemView);
        // Fills the @BindView fields from itemView and wires the row's click handler.
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(DocumentDetails documentDetails) {
        // Stored first so onClick reports the document this row currently shows.
        this.documentDetails = documentDetails;
        setAttachmentIcon(documentDetails);
        setImageName(documentDetails);
        setTitle(documentDetails);
        // The entity-type area is hidden for every attachment row.
        hideEntityType();
        setModifiedOn(documentDetails);
        setModifiedBy(documentDetails);
    }

    private void setTitle(DocumentDetails document) {
        if (fileName == null)
            return;
        // Three cases by exact, case-sensitive type: "Note" gives the note title, a space and the
        // description; "Sales Activity" gives a fixed title; anything else formats the file title
        // with the activity event name.
        if (document.getDocumentType().equals("Note"))
            fileName.setText(String.format(StringResources.getString(context,R.string.title_note) + " %s", document.getDescription()));
       else if (document.getDocumentType().equals("Sales Activity"))
            fileName.setText(StringResources.getString(context, R.string.title_sales_activity));
        else
            fileName.setText(String.format(StringResources.getString(context, R.string.title_file), document.getActivityEventName()));
    }

    private void setModifiedBy(DocumentDetails document) {
        // When the name is empty, the text is cleared. Otherwise it reads label, ": ", then the
        // name.
        if (modifiedBy == null) {
            return;
        }
        if (TextUtils.isEmpty(document.getModifiedByName())) {
            modifiedBy.setText("");
            return;
        }
        String modifiedByText = StringResources.getString(context, R.string.label_modified_by) + ": " + document.getModifiedByName();
        modifiedBy.setText(modifiedByText);
    }

    private void setModifiedOn(DocumentDetails document) {
        // A missing view or empty date leaves the old text in place.
        if (modifiedOn == null || TextUtils.isEmpty(document.getModifiedOn())) {
            return;
        }
        try {
            // Parses "dd MMM yyyy hh:mm aa", converts to local time and reformats without the year
            // and with a leading space; any failure leaves the text unchanged.
            String modifiedOnString = DateUtils.format(DateUtils.toLocalTime(DateUtils.parse(document.getModifiedOn(), "dd MMM yyyy hh:mm aa")), " dd MMM, hh:mm aa");
            modifiedOn.setText(modifiedOnString);
        } catch (Exception e) {
            // Unparsable date
        }
    }

    private void hideEntityType() {
        if (entityTypeLayout != null)
            entityTypeLayout.setVisibility(View.GONE);
    }

    private void setImageName(DocumentDetails document) {
        if (imageName == null) {
            return;
        }
        imageName.setText(document.getAttachmentName());
    }

    private void setAttachmentIcon(DocumentDetails document) {
        // Without a name the icon is cleared.
        if (attachmentImage == null) {
            return;
        }
        // An empty or null name clears the icon rather than picking a type.
        if (TextUtils.isEmpty(document.getAttachmentName())) {
            attachmentImage.setImageDrawable(null);
            return;
        }
        try {
            String fileName = document.getAttachmentName();
            // Takes the text after the last dot, trimmed and lower-cased: "Scan.PDF " gives "pdf".
            // A name with no dot is compared whole.
            String fileExtension = fileName.substring(fileName.lastIndexOf(".") + 1).trim().toLowerCase();
            // Checks run in order and the first extension set that matches wins; unmatched
            // extensions get the text-snippet icon in blue.
            if (FileExtensions.imageExtensions.contains(fileExtension)) {
                attachmentImage.setImageResource(R.drawable.ic_outline_image_24);
                attachmentImage.setImageTintList(context.getResources().getColorStateList(R.color.yellow));
            } else if (FileExtensions.pdfExtensions.contains(fileExtension)) {
                attachmentImage.setImageResource(R.drawable.ic_outline_picture_as_pdf_24);
                attachmentImage.setImageTintList(context.getResources().getColorStateList(R.color.red_A400));
            } else if (FileExtensions.spreadsheetExtensions.contains(fileExtension)) {
                attachmentImage.setImageResource(R.drawable.ic_outline_grid_on_24);
                attachmentImage.setImageTintList(context.getResources().getColorStateList(R.color.green));
            } else if (FileExtensions.presentationExtensions.contains(fileExtension)) {
                attachmentImage.setImageResource(R.drawable.ic_outline_slideshow_24);
                attachmentImage.setImageTintList(context.getResources().getColorStateList(R.color.orange));
            } else if (FileExtensions.archiveExtensions.contains(fileExtension)) {
                attachmentImage.setImageResource(R.drawable.ic_outline_archive_24);
                attachmentImage.setImageTintList(context.getResources().getColorStateList(R.color.duoDarkSpaceColor));
            } else {
                attachmentImage.setImageResource(R.drawable.ic_outline_text_snippet_24);
                attachmentImage.setImageTintList(context.getResources().getColorStateList(R.color.duoBlueColor));
            }

        } catch (Exception e) {

        }
    }

    /**
     * Forwards the document from the most recent bind to the listener.
     */
    @OnClick
    void onClick() {
        if (listener != null) {
            listener.onDocumentClick(documentDetails);
        }
    }
}
