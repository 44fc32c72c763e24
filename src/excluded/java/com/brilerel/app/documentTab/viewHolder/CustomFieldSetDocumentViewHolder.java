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

import java.util.HashMap;

import common.BaseViewHolder;
import common.DateFormatUtils;
import common.DocumentCounts;
import common.DrawableResources;
import common.StringResourceHelper;
import common.ViewHolderCallbacks;

/**
 * Card for a custom field set document with no entity row, showing name, attachment count, dates
 * and an activity icon.
 */
public class CustomFieldSetDocumentViewHolder extends BaseViewHolder {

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
    @BindView
    ImageView activityImage;
    private DocumentConfigData config;
    private Context context;
    private ViewHolderCallbacks.OnItemClick listener;
    private HashMap<String, String> extras;

    public CustomFieldSetDocumentViewHolder(Context context, View itemView, DocumentConfigData config, ViewHolderCallbacks.OnItemClick itemClick) {
        super(itemView);
        ButterKnife.bind(this, this.itemView);
        this.context = context;
        this.listener = itemClick;
        // extras is assigned to itself, so it stays null.
        this.extras = extras;
        this.config = config;
    }


    @Override
    public void bind(DocumentDetails documentDetails) {
        this.document = documentDetails;
        bindActivityName(documentDetails);
        // The entity layout is always hidden for this card, whatever config holds.
        hideEntity(documentDetails);
        bindAttachmentText(documentDetails);
        bindModifiedOn(documentDetails);
        bindModifiedBy(documentDetails);
        bindActivityIcon(documentDetails);
    }

    private void bindActivityIcon(DocumentDetails documentDetails) {
        // Matches the document type against the opportunity id; config is dereferenced with no
        // null check, so a null config throws here.
        if (documentDetails.getType().equalsIgnoreCase(config.getOpportunityId())) {
            activityImage.setImageDrawable(DrawableResources.getDrawable(context, R.drawable.ic_local_grocery_store));
            activityImage.setImageTintList(context.getResources().getColorStateList(R.color.FaintTextBlack));
        } else {
            activityImage.setImageDrawable(DrawableResources.getDrawable(context, R.drawable.ic_date_range_black_24dp));
            activityImage.setImageTintList(context.getResources().getColorStateList(R.color.FaintTextBlack));
        }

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
            // Only exactly "1" picks the singular string; null, empty, "0" and larger counts all
            // use the plural form.
            if (!TextUtils.isEmpty(documentCount) && documentCount.equalsIgnoreCase(("1"))) {
                attachmentText.setText(String.format(StringResourceHelper.getString(context, R.string.attachment_singular), documentCount));
            } else {
                attachmentText.setText(String.format(StringResourceHelper.getString(context, R.string.attachment_plural), documentCount));
            }

        }
    }

    private void hideEntity(DocumentDetails documentDetails) {
        entityTypeLayout.setVisibility(View.GONE);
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
