/*
 * Fills one document-list row for an attachment: a file icon and tint picked by extension, the
 * attachment name, a caption chosen by document type, an entity strip driven by the
 * DocumentConfigData given at construction, and the modifier's name and time. The holder is built
 * once with its context, config and click listener, and bind is then called for each document
 * shown in the row. bind stores the document in the inherited documentDetails field before any
 * binder runs, because bindEntity and onClick read that field rather than a parameter. The icon,
 * attachment name, caption and modifier-name binders write or clear their views on every call, so
 * a reused row drops the previous document's values there.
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
import com.brilerel.app.documentTab.util.DocumentConfigData;
import com.brilerel.app.models.documenttab.DocumentDetails;

import java.util.Date;

import common.DocumentViewHolder;
import common.FileExtensions;
import common.StringResourceHelper;
import o.DocumentAdapter;
import util.DateUtils;

public class AttachmentWithEntityDocumentViewHolder extends DocumentViewHolder {

    @BindView(R.id.entityName)
    TextView entityName;
    @BindView(R.id.entityTypeImage)
    ImageView entityTypeImage;
    @BindView(R.id.entityTypeLayout)
    RelativeLayout entityTypeLayout;
    @BindView(R.id.modifiedBy)
    TextView modifiedBy;
    @BindView(R.id.modifiedOn)
    TextView modifiedOn;
    @BindView(R.id.imageName)
    TextView imageName;
    @BindView(R.id.attachmentImage)
    ImageView attachmentImage;
    @BindView(R.id.fileName)
    TextView fileName;
    /**
     * When null, bindEntity hides the entity strip; otherwise it supplies the label, or the extra
     * and name, shown in the entity name.
     */
    private DocumentConfigData config;
    private Context context;
    private DocumentAdapter.DocumentClickListener listener;

    public AttachmentWithEntityDocumentViewHolder(Context context, View itemView, DocumentConfigData config, DocumentAdapter.DocumentClickListener itemClick) {
        super(itemView);
        ButterKnife.bind(this, this.itemView);
        this.context = context;
        this.config = config;
        this.listener = itemClick;
    }

    @Override
    public void bind(DocumentDetails documentDetails) {
        // Must come first: bindEntity takes no document argument and onClick reports whatever this
        // field holds.
        this.documentDetails = documentDetails;
        bindAttachmentIcon(documentDetails);
        bindImageName(documentDetails);
        bindFileName(documentDetails);
        bindEntity();
        bindModifiedOn(documentDetails);
        bindModifiedBy(documentDetails);

    }

    /**
     * Document types are matched exactly and case-sensitively. A Note shows the note label, a
     * space, then the description; a Sales Activity shows only the call-recording label; every
     * other type passes the activity event name as the format argument of the attachment label.
     */
    private void bindFileName(DocumentDetails documentDetails) {
        if (this.fileName != null) {
            // getDocumentType() is compared without a null check, so a document with no type throws here.
            if (documentDetails.getDocumentType().equals("Note"))
                fileName.setText(String.format(StringResourceHelper.getString(context, R.string.textView_note) + " %s", documentDetails.getDescription()));
            else if (documentDetails.getDocumentType().equals("Sales Activity")) {
                fileName.setText(StringResourceHelper.getString(context, R.string.textView_callRecording));
            } else {
                fileName.setText(String.format(StringResourceHelper.getString(context, R.string.textView_attachment), documentDetails.getActivityEventName()));
            }
        }
    }

    private void bindModifiedBy(DocumentDetails documentDetails) {
        // An empty or null name takes the else branch and blanks the view, so a recycled row does
        // not keep the last modifier.
        if (this.modifiedBy != null && !TextUtils.isEmpty(documentDetails.getModifiedByName())) {
            String text = StringResourceHelper.getString(context, R.string.textView_modifiedBy) + ": " + documentDetails.getModifiedByName();
            this.modifiedBy.setText(text);

        } else if (this.modifiedBy != null) {
            this.modifiedBy.setText("");
        }
    }

    private void bindModifiedOn(DocumentDetails documentDetails) {
        if (this.modifiedOn != null && !TextUtils.isEmpty(documentDetails.getModifiedOn())) {
            try {
                // The stored text is parsed with a day, short month, year, 12-hour time and am/pm
                // pattern, moved to local time, then formatted again without the year and with a
                // leading space.
                Date modifiedDate = DateUtils.toLocalTime(DateUtils.parse(documentDetails.getModifiedOn(), "dd MMM yyyy hh:mm aa"));
                String m = DateUtils.format(modifiedDate, " dd MMM, hh:mm aa");
                this.modifiedOn.setText(m);

            } catch (Exception e) {

            }
        }
    }

    /**
     * Reads the documentDetails field, so it relies on bind having set it. Custom Activity and
     * Sales Activity show the config label with a person icon; Opportunity Activity shows the
     * config extra and name with the grocery-store icon; both icons get the same dark-gray tint.
     * Only these three types write the name and icon.
     */
    private void bindEntity() {
        if (config != null) {
            entityTypeLayout.setVisibility(View.VISIBLE);
            if (documentDetails.getDocumentType().equals("Custom Activity") || documentDetails.getDocumentType().equals("Sales Activity")) {
                if (entityName != null) {
                    entityName.setText(config.getLabel());
                }
                if (entityTypeImage != null) {
                    entityTypeImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_person_black_24dp));
                    entityTypeImage.setImageTintList(context.getResources().getColorStateList(R.color.grayDarkText));
                }
            } else if (documentDetails.getDocumentType().equals("Opportunity Activity")) {
                if (entityName != null) {
                    // With extra E and name N the text is "E - N"; String.format prints a null
                    // part as the word null.
                    String oppName = String.format("%s - %s", config.getExtra(), config.getName());
                    entityName.setText(oppName);
                }
                if (entityTypeImage != null) {
                    entityTypeImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_local_grocery_store));
                    entityTypeImage.setImageTintList(context.getResources().getColorStateList(R.color.grayDarkText));
                }

            }
        } else {
            // Visibility is set in both branches because the row can be reused for a config of the
            // other kind.
            entityTypeLayout.setVisibility(View.GONE);
        }
    }

    private void bindImageName(DocumentDetails documentDetails) {
        if (this.imageName != null) {
            imageName.setText(documentDetails.getAttachmentName());
        }
    }

    // Picks the icon and its tint from the file extension of the document name
    private void bindAttachmentIcon(DocumentDetails documentDetails) {
        // An empty or null attachment name clears the icon in the else branch instead.
        if (attachmentImage != null && !TextUtils.isEmpty(documentDetails.getAttachmentName())) {
            try {
                String name = documentDetails.getAttachmentName();
                // Takes the text after the last dot, then trims and lowercases it, so "Report.PDF
                // " becomes "pdf"; a name without a dot gives lastIndexOf -1, and the whole name
                // becomes the extension.
                String extension = name.substring(name.lastIndexOf(".") + 1).trim().toLowerCase();
                // Checked in order (PDF, image, document, video, presentation), so the first set
                // containing the extension wins and anything unmatched gets the generic icon.
                if (FileExtensions.pdfExtensions.contains(extension)) {
                    attachmentImage.setImageResource(R.drawable.pdf_icon);
                    attachmentImage.setImageTintList(context.getResources().getColorStateList(R.color.redProminent));
                } else if (FileExtensions.imageExtensions.contains(extension)) {
                    attachmentImage.setImageResource(R.drawable.images_icon);
                    attachmentImage.setImageTintList(context.getResources().getColorStateList(R.color.orange));
                } else if (FileExtensions.documentExtensions.contains(extension)) {
                    attachmentImage.setImageResource(R.drawable.documents_icon);
                    attachmentImage.setImageTintList(context.getResources().getColorStateList(R.color.blueProminate));
                } else if (FileExtensions.videoExtensions.contains(extension)) {
                    attachmentImage.setImageResource(R.drawable.video_icon);
                    attachmentImage.setImageTintList(context.getResources().getColorStateList(R.color.purple));
                } else if (FileExtensions.presentationExtensions.contains(extension)) {
                    attachmentImage.setImageResource(R.drawable.ppt_icon);
                    attachmentImage.setImageTintList(context.getResources().getColorStateList(R.color.green));
                } else {
                    attachmentImage.setImageResource(R.drawable.other_doc_icon);
                    attachmentImage.setImageTintList(context.getResources().getColorStateList(R.color.greyBackground));
                }
            } catch (Exception e) {

            }

        } else if (attachmentImage != null) {
            attachmentImage.setImageDrawable(null);
        }
    }

    /**
     * Runs when the view with id onClick is clicked, through the binding's
     * DebouncingClickListener, and reports the document from the latest bind.
     */
    @OnClick
    void onClick() {
        // Without a listener, clicks do nothing.
        if (listener != null) {
            listener.onDocumentClick(documentDetails);
        }
    }
}
