/*
 * Renders one lead custom-field-set document as a list row and reports taps on it. bind stores the
 * DocumentDetails in the inherited documentDetails field and then fills the row. The title comes
 * from configData rather than from the document, and a fixed lead icon is tinted. The entity-type
 * area is hidden, and the attachment count, modification time and modifier name are formatted from
 * the details. ButterKnife.bind runs in the constructor, so every view field is set before bind
 * can use it.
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
import util.DateUtils;
import o.DocumentAdapter;
import o.DocumentDetailsUtils;
import core.ResourceUtils;

public class LeadCustomFieldSetDocumentViewHolder extends DocumentViewHolder {

    private Context context;
    private DocumentAdapter.DocumentClickListener listener;
    private DocumentConfigData configData;

    @BindView(R.id.activity_name)
    TextView activityName;

    @BindView(R.id.entity_name)
    TextView entityName;

    @BindView(R.id.icon_entity_type)
    ImageView entityTypeImage;

    @BindView(R.id.lead_image)
    ImageView leadImage;

    @BindView(R.id.attachment_count)
    TextView attachmentText;

    @BindView(R.id.modifier_name)
    TextView modifiedBy;

    @BindView(R.id.modified_on)
    TextView modifiedOn;

    @BindView(R.id.entity_type_layout)
    RelativeLayout entityTypeLayout;


    /**
     * context supplies drawables, colours and strings. listener may be null, in which case taps do
     * nothing.
     */
    public LeadCustomFieldSetDocumentViewHolder(Context context, View itemView, DocumentConfigData configData,
                                                DocumentAdapter.DocumentClickListener listener){
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.listener = listener;
        this.configData =  configData;;
    }

    @Override
    public void bind(DocumentDetails details)
    {
        // Stored first so that onClick reports the document this recycled row currently shows.
        this.documentDetails = details;
        bindActivityName(details);
        setLeadImage();
        hideEntityType(details);
        bindAttachmentText(details);
        bindModifiedOn(details);
        bindModifiedBy(details);
    }

    private void setLeadImage() {
        if (leadImage != null) {
            leadImage.setImageDrawable(context.getResources().getDrawable(R.drawable.tab_leads));
            // setImageTintList requires API level 21 or later.
            leadImage.setImageTintList(context.getResources().getColorStateList(R.color.printtrack_button_color));
        }

    }

    private void bindModifiedBy(DocumentDetails details) {
        // If the name is empty, the label is cleared.
        if(modifiedBy!=null && !TextUtils.isEmpty(details.getModifiedByName())){
            // The localized modifiedBy string, a colon and a space are prepended to the name, so a
            // name X yields the label followed by ": X".
            String modifiedByString = ResourceUtils.getString(context, R.string.modifiedBy)+": "+details.getModifiedByName();
            modifiedBy.setText(modifiedByString);
        } else if(modifiedBy!=null){
            modifiedBy.setText("");
        }
    }

    private void bindModifiedOn(DocumentDetails details) {
        // An empty or null date leaves the label's current text unchanged.
        if(modifiedOn!=null && !TextUtils.isEmpty(details.getModifiedOn())){
            try {

                // The text must match month/day/year with 12-hour time and an AM/PM marker. After
                // DateUtils.toLocalTime it is shown as day, short month name and 12-hour time,
                // with a leading space.
                Date date = DateUtils.toLocalTime(DateUtils.parse(details.getModifiedOn(), "MM/dd/yyyy hh:mm:ss aa"));
                String modifiedOnString = DateUtils.format(date, " dd MMM, hh:mm aa");
                modifiedOn.setText(modifiedOnString);
            }catch (Exception e ){

            }
        }
    }

    private void bindAttachmentText(DocumentDetails details) {
        if(attachmentText!=null){
            String numAttachments = DocumentDetailsUtils.getAttachmentCount(details);
            // Any count other than exactly "1" (ignoring case), including null or empty, uses the
            // plural string. For example, "3" fills num_additional_attachments, while "1" fills
            // one_additional_attachment.
            if(TextUtils.isEmpty(numAttachments) || !numAttachments.equalsIgnoreCase("1")){
                attachmentText.setText(String.format(ResourceUtils.getString(context, R.string.num_additional_attachments),numAttachments));
            }
            else {
                attachmentText.setText(String.format(ResourceUtils.getString(context, R.string.one_additional_attachment),numAttachments ));
            }
        }
    }

    private void hideEntityType(DocumentDetails details) {
        // Hidden for every document regardless of details. There is no null check here, so
        // entityTypeLayout must be bound.
        entityTypeLayout.setVisibility(View.GONE);
    }

    private void bindActivityName(DocumentDetails details) {
        if(activityName!=null){
            // Every row bound by this holder shows the same name, taken from configData rather
            // than from the document.
            activityName.setText(configData.getName());
        }
    }

    @OnClick
    void onClick()
    {
        // Passes whatever details bind stored most recently.
        if(listener!=null){
            listener.onDocumentClick(documentDetails);
        }
    }

}
