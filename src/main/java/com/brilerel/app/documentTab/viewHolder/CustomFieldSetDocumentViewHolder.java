/*
 * Fills one document-list row for a custom field set activity: the activity event name, an
 * attachment count worded as singular or plural, the modifier's name and time, and an icon picked
 * by document type, with the entity strip always hidden. bind stores the document in the inherited
 * documentDetails field and then runs the binders. onClick later passes that stored document to
 * the click listener. Views come from ButterKnife through
 * CustomFieldSetDocumentViewHolder_ViewBinding, which ButterKnife finds by this class's name.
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
import java.util.HashMap;

import common.DocumentViewHolder;
import common.DrawableUtils;
import common.StringResourceHelper;
import o.DocumentAdapter;
import o.DocumentDetailsUtils;
import util.DateUtils;

public class CustomFieldSetDocumentViewHolder extends DocumentViewHolder {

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
    @BindView(R.id.lead_image)
    ImageView activityImage;
    private DocumentConfigData config;
    private Context context;
    private DocumentAdapter.DocumentClickListener listener;
    private HashMap<String, String> extras;

    public CustomFieldSetDocumentViewHolder(Context context, View itemView, DocumentConfigData config, DocumentAdapter.DocumentClickListener itemClick) {
        super(itemView);
        ButterKnife.bind(this, this.itemView);
        this.context = context;
        this.listener = itemClick;
        this.extras = extras;
        this.config = config;
    }


    @Override
    public void bind(DocumentDetails documentDetails) {
        // Stored before the binders run so onClick reports this document.
        this.documentDetails = documentDetails;
        bindActivityName(documentDetails);
        hideEntity(documentDetails);
        bindAttachmentText(documentDetails);
        bindModifiedOn(documentDetails);
        bindModifiedBy(documentDetails);
        bindActivityIcon(documentDetails);
    }

    /**
     * Calling equalsIgnoreCase on the literal means a null document type takes the date-icon
     * branch and does not throw. Both branches apply the same faint tint.
     */
    private void bindActivityIcon(DocumentDetails documentDetails) {
        // An opportunity activity's document gets the opportunity icon, as in the entity rows.
        if ("Opportunity Activity".equalsIgnoreCase(documentDetails.getDocumentType())) {
            activityImage.setImageDrawable(DrawableUtils.getDrawable(context, R.drawable.ic_local_grocery_store));
            activityImage.setImageTintList(context.getResources().getColorStateList(R.color.FaintTextBlack));
        } else {
            activityImage.setImageDrawable(DrawableUtils.getDrawable(context, R.drawable.ic_date_range_black_24dp));
            activityImage.setImageTintList(context.getResources().getColorStateList(R.color.FaintTextBlack));
        }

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

    /**
     * DocumentDetailsUtils returns the count as text, and it is compared with "1" as a string: "1"
     * uses the singular resource, while "0", "12" or an empty value use the plural one. Either
     * resource gets the count string as its format argument.
     */
    private void bindAttachmentText(DocumentDetails documentDetails) {
        if (attachmentText != null) {
            String documentCount = DocumentDetailsUtils.getAttachmentCount(documentDetails);
            if (!TextUtils.isEmpty(documentCount) && documentCount.equalsIgnoreCase(("1"))) {
                attachmentText.setText(String.format(StringResourceHelper.getString(context, R.string.attachment_singular), documentCount));
            } else {
                attachmentText.setText(String.format(StringResourceHelper.getString(context, R.string.attachment_plural), documentCount));
            }

        }
    }

    /**
     * Hides the entity strip for every document, whatever the config holds.
     */
    private void hideEntity(DocumentDetails documentDetails) {
        entityTypeLayout.setVisibility(View.GONE);
    }

    private void bindActivityName(DocumentDetails documentDetails) {
        if (this.activityName != null && !TextUtils.isEmpty(documentDetails.getActivityEventName())) {
            activityName.setText(documentDetails.getActivityEventName());
        }
    }

    /**
     * Runs when the view with id unique_document_layout is clicked, through the binding's
     * DebouncingClickListener; clicks do nothing without a listener.
     */
    @OnClick
    void onClick() {
        if (listener != null) {
            listener.onDocumentClick(documentDetails);
        }
    }
}
