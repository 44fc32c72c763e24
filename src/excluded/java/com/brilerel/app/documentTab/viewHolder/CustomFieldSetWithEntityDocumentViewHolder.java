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

import common.BaseViewHolder;
import common.DateFormatUtils;
import common.DocumentCounts;
import common.StringResourceHelper;
import common.ViewHolderCallbacks;

/**
 * Card for a custom field set document that also shows the owning entity when config is present.
 */
public class CustomFieldSetWithEntityDocumentViewHolder extends BaseViewHolder {

    @BindView
    TextView activityName;
    @BindView
    TextView entityName;
    @BindView
    RelativeLayout entityTypeLayout;
    @BindView
    ImageView entityTypeImage;
    @BindView
    TextView attachmentText;
    @BindView
    TextView modifiedBy;
    @BindView
    TextView modifiedOn;
    private DocumentConfigData config;
    private Context context;
    private ViewHolderCallbacks.OnItemClick listener;

    public CustomFieldSetWithEntityDocumentViewHolder(Context context, View itemView, DocumentConfigData config, ViewHolderCallbacks.OnItemClick itemClick) {
        super(itemView);
        ButterKnife.bind(this, this.itemView);
        this.context = context;
        this.config = config;
        this.listener = itemClick;

    }

    @Override
    public void bind(DocumentDetails documentDetails) {
        // Stored first so onClick reports this document.
        this.document = documentDetails;
        bindActivityName(documentDetails);
        bindEntity(documentDetails);
        bindAttachmentText(documentDetails);
        bindModifiedOn(documentDetails);
        bindModifiedBy(documentDetails);

    }

    private void bindModifiedBy(DocumentDetails documentDetails) {
        if (this.modifiedBy != null && !TextUtils.isEmpty(documentDetails.getModifiedBy())) {
            String text = StringResourceHelper.getString(context, R.string.textView_modifiedBy) + ": " + documentDetails.getModifiedBy();
            this.modifiedBy.setText(text);
        }
    }

    private void bindModifiedOn(DocumentDetails documentDetails) {
        if (this.modifiedOn != null && !TextUtils.isEmpty(documentDetails.getModifiedOn())) {
            try {

                String modifiedDate = DateFormatUtils.convert(DateFormatUtils.parse(documentDetails.getModifiedOn(), "dd MMM yyyy hh:mm aa"));
                String m = DateFormatUtils.format(modifiedDate, " dd MMM, hh:mm aa");
                this.modifiedOn.setText(m);
            } catch (Exception e) {

            }
        }
    }

    private void bindAttachmentText(DocumentDetails documentDetails) {
        if (attachmentText != null) {
            String documentCount = DocumentCounts.getCount(documentDetails);
            // Singular wording only for a count of exactly "1"; everything else, including empty,
            // uses plural.
            if (!TextUtils.isEmpty(documentCount) && documentCount.equalsIgnoreCase(("1"))) {
                attachmentText.setText(String.format(StringResourceHelper.getString(context, R.string.attachment_singular), documentCount));
            } else {
                attachmentText.setText(String.format(StringResourceHelper.getString(context, R.string.attachment_plural), documentCount));
            }

        }
    }

    /**
     * With config null the entity row is hidden; unmatched types leave it visible with whatever
     * text and icon a previous bind set.
     */
    private void bindEntity(DocumentDetails documentDetails) {
        if (config != null) {
            entityTypeLayout.setVisibility(View.VISIBLE);
            if (documentDetails.getType().equals("Custom Activity") || documentDetails.getType().equals("Sales Activity")) {
                if (entityName != null) {
                    entityName.setText(config.getEntityName());
                }
                if (entityTypeImage != null) {
                    // No tint is applied here, so the icon keeps any tint already on the view.
                    entityTypeImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_person_black_24dp));
                }
            } else if (documentDetails.getType().equals("Opportunity Activity")) {
                if (entityName != null) {
                    // Shown as "name - id", e.g. "Deal - 42".
                    String oppName = String.format("%s - %s", config.getOpportunityName(), config.getOpportunityId());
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
        if (this.activityName != null && !TextUtils.isEmpty(documentDetails.getName())) {
            activityName.setText(documentDetails.getName());
        }
    }

    @OnClick
    void onClick() {
        if (listener != null) {
            listener.onItemClick(document);
        }
    }
}
