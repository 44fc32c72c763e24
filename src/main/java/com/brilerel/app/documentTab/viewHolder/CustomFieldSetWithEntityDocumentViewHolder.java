/*
 * Fills a document-list row for a custom field set activity that also shows its related entity:
 * the activity event name, an entity strip built from the DocumentConfigData, an attachment count
 * worded as singular or plural, and the modifier's name and time. The holder is built once with
 * context, config and listener, and bind is called for each document shown. bind stores the
 * document in the inherited documentDetails field before the binders run, and onClick later sends
 * that stored document to the listener. Views and the click handler come from ButterKnife, which
 * finds the matching _ViewBinding class by this holder's name.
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
import common.StringResourceHelper;
import o.DocumentAdapter;
import o.DocumentDetailsUtils;
import util.DateUtils;

public class CustomFieldSetWithEntityDocumentViewHolder extends DocumentViewHolder {

    @BindView(R.id.activity_name)
    TextView activityName;
    @BindView(R.id.entity_name)
    TextView entityName;
    @BindView(R.id.entity_type_layout)
    RelativeLayout entityTypeLayout;
    @BindView(R.id.icon_entity_type)
    ImageView entityTypeImage;
    @BindView(R.id.attachment_count)
    TextView attachmentText;
    @BindView(R.id.modifier_name)
    TextView modifiedBy;
    @BindView(R.id.modified_on)
    TextView modifiedOn;
    /**
     * Null hides the entity strip; otherwise its label, or its extra and name, become the entity
     * name.
     */
    private DocumentConfigData config;
    private Context context;
    private DocumentAdapter.DocumentClickListener listener;

    public CustomFieldSetWithEntityDocumentViewHolder(Context context, View itemView, DocumentConfigData config, DocumentAdapter.DocumentClickListener itemClick) {
        super(itemView);
        ButterKnife.bind(this, this.itemView);
        this.context = context;
        this.config = config;
        this.listener = itemClick;

    }

    @Override
    public void bind(DocumentDetails documentDetails) {
        // Stored before the binders run so onClick reports this document.
        this.documentDetails = documentDetails;
        bindActivityName(documentDetails);
        bindEntity(documentDetails);
        bindAttachmentText(documentDetails);
        bindModifiedOn(documentDetails);
        bindModifiedBy(documentDetails);

    }

    private void bindModifiedBy(DocumentDetails documentDetails) {
        // An empty or null name blanks the view so a recycled row does not keep the last modifier.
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

                // Parsed with a day, short month, year, 12-hour time and am/pm pattern, moved to
                // local time, then formatted without the year and with a leading space.
                Date modifiedDate = DateUtils.toLocalTime(DateUtils.parse(documentDetails.getModifiedOn(), "dd MMM yyyy hh:mm aa"));
                String m = DateUtils.format(modifiedDate, " dd MMM, hh:mm aa");
                this.modifiedOn.setText(m);
            } catch (Exception e) {

            }
        }
    }

    private void bindAttachmentText(DocumentDetails documentDetails) {
        if (attachmentText != null) {
            // The count is compared with "1" as text: "1" selects the singular resource, and any
            // other value, including "0" or empty, selects the plural one, with the count as the
            // format argument.
            String documentCount = DocumentDetailsUtils.getAttachmentCount(documentDetails);
            if (!TextUtils.isEmpty(documentCount) && documentCount.equalsIgnoreCase(("1"))) {
                attachmentText.setText(String.format(StringResourceHelper.getString(context, R.string.attachment_singular), documentCount));
            } else {
                attachmentText.setText(String.format(StringResourceHelper.getString(context, R.string.attachment_plural), documentCount));
            }

        }
    }

    /**
     * Visibility is set in both branches so a reused row matches its current config.
     */
    private void bindEntity(DocumentDetails documentDetails) {
        if (config != null) {
            entityTypeLayout.setVisibility(View.VISIBLE);
            // Expects a non-null document type, matched exactly and case-sensitively. Custom
            // Activity and Sales Activity show the config label with a person icon; Opportunity
            // Activity shows the config extra and name with the grocery-store icon. No tint is
            // applied here, and only these three types write the name and icon.
            if (documentDetails.getDocumentType().equals("Custom Activity") || documentDetails.getDocumentType().equals("Sales Activity")) {
                if (entityName != null) {
                    entityName.setText(config.getLabel());
                }
                if (entityTypeImage != null) {
                    entityTypeImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_person_black_24dp));
                }
            } else if (documentDetails.getDocumentType().equals("Opportunity Activity")) {
                if (entityName != null) {
                    // With extra E and name N this gives "E - N"; String.format prints a null part
                    // as the word null.
                    String oppName = String.format("%s - %s", config.getExtra(), config.getName());
                    entityName.setText(oppName);
                }
                if (entityTypeImage != null) {
                    entityTypeImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_local_grocery_store));
                }

            }
        } else {
            entityTypeLayout.setVisibility(View.GONE);
        }
    }

    private void bindActivityName(DocumentDetails documentDetails) {
        if (this.activityName != null && !TextUtils.isEmpty(documentDetails.getActivityEventName())) {
            activityName.setText(documentDetails.getActivityEventName());
        }
    }

    /**
     * Runs when the bound click view is tapped and reports the document from the latest bind;
     * clicks do nothing without a listener.
     */
    @OnClick
    void onClick() {
        if (listener != null) {
            listener.onDocumentClick(documentDetails);
        }
    }
}
