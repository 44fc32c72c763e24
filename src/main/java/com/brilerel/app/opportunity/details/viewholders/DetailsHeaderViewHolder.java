/*
 * Fills the header of an opportunity's details: a status badge, the deal size and the closure
 * date, each with its title. bind stores the item as an OpportunityItem before anything else,
 * because every setter reads that stored object. A status of "Won" or "Lost", compared
 * case-insensitively, switches the closure title and value to the actual closure date. "Won" alone
 * also switches the deal size to the actual deal size. Tapping the status reports an edit of
 * "Status" to the item's listener.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.R;

import common.AppUtils;
import common.StringResolver;
import common.StringResources;

import o.ActivityEventUtils;
import o.FieldItem;
import o.OpportunityItem;
import o.OpportunityItemViewHolder;
import util.DateUtils;

public class DetailsHeaderViewHolder extends OpportunityItemViewHolder {
    @BindView(R.id.textViewStatus)
    TextView textViewStatus;
    @BindView(R.id.textViewDealSize)
    TextView textViewDealSize;
    @BindView(R.id.textViewClosureValue)
    TextView textViewClosureValue;
    @BindView(R.id.statusTitle)
    TextView statusTitle;
    @BindView(R.id.imageViewDealSize)
    ImageView imageViewDealSize;
    @BindView(R.id.closureDateTitleTv)
    TextView closureDateTitleTv;
    @BindView(R.id.dealSizeTitleTv)
    TextView dealSizeTitleTv;
    @BindView(R.id.firstHalfLayout)
    LinearLayout firstHalfLayout;

    @BindView(R.id.dealSizeLl)
    LinearLayout dealSizeLl;

    @BindView(R.id.closureDateLl)
    LinearLayout closureDateLl;

    private OpportunityItem opportunity;
    private final Context context;

    public DetailsHeaderViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.context = context;
    }

    @Override
    public void bind(FieldItem item) {
        opportunity = (OpportunityItem) item;
        setDealSizeText(opportunity.getAmount());
        // The stage is formatted here, but setClosureValue ignores it for Won or Lost items and
        // formats the closure date instead.
        setClosureValue(formatClosureValue(opportunity.getStage(), opportunity.isStageRaw()));
        setStatusText(opportunity.getStatus(), opportunity.getSubStatus());
        setDealSizeTitle(opportunity.getDealSizeLabel());
        setClosureTitle(opportunity.getClosureLabel());
        setStatusTitle(opportunity.getStatusTitle());
        // Colours are applied only when the status and both colour strings are present, because
        // Color.parseColor cannot handle a missing string. Nothing here resets the badge colours
        // otherwise.
        if(opportunity.getStatus() != null && opportunity.getStatusColor() != null && opportunity.getBackgroundColor() != null) {
            setStatusTextColor(opportunity);
            setStatusStyle(opportunity);
        }
    }

    private void setStatusTitle(String statusTitle) {
        this.statusTitle.setText(statusTitle);
    }

    private void setClosureTitle(String closureLabel) {
        // For Won or Lost, a non-empty closure note wins over the fixed "actual closure date"
        // string, and the label passed in is ignored.
        if(this.opportunity != null && opportunity.getStatus() != null && (this.opportunity.getStatus().equalsIgnoreCase("Won") || this.opportunity.getStatus().equalsIgnoreCase("Lost"))){
            if(!TextUtils.isEmpty(this.opportunity.getClosureNote())) {
                this.closureDateTitleTv.setText(this.opportunity.getClosureNote());
                return;
            }

            this.closureDateTitleTv.setText(StringResources.get(context, R.string.opportunity_details_actual_closure_date));
            return;
        }
        this.closureDateTitleTv.setText(closureLabel);
    }

    private void setDealSizeTitle(String dealSizeLabel) {
        // This works like the closure title, but only "Won" counts, so a Lost opportunity keeps
        // the ordinary deal size label.
        if(this.opportunity != null && opportunity.getStatus() != null && this.opportunity.getStatus().equalsIgnoreCase("Won")) {
            if(!TextUtils.isEmpty(this.opportunity.getDealSizeNote())) {
                this.dealSizeTitleTv.setText(this.opportunity.getDealSizeNote());
                return;
            }

            this.dealSizeTitleTv.setText(StringResources.get(context, R.string.opportunity_details_actual_deal_size));
            return;
        }

        this.dealSizeTitleTv.setText(dealSizeLabel);
    }

    private void setStatusStyle(OpportunityItem opportunity) {
        applyStatusBackground(opportunity);
    }

    private void setStatusTextColor(OpportunityItem opportunity) {
        textViewStatus.setTextColor(Color.parseColor(opportunity.getStatusColor()));
    }

    private void setStatusText(String status, String subStatus) {
        textViewStatus.setText(StringResolver.resolve(context, joinStatus(status, subStatus)));
    }

    private String joinStatus(String status, String subStatus) {
        // For example, status "Open" with sub-status "Review" gives "Open-Review", while a
        // sub-status of "-" or an empty one leaves "Open".
        if(!TextUtils.isEmpty(subStatus) && !subStatus.equalsIgnoreCase("-")) {
            status = status + "-" + subStatus;
        }

        return status;
    }

    private void setClosureValue(String closureValue) {
        if (this.opportunity != null && opportunity.getStatus() != null &&
                (this.opportunity.getStatus().equalsIgnoreCase("Won") ||
                this.opportunity.getStatus().equalsIgnoreCase("Lost"))) {
            textViewClosureValue.setText(formatClosureValue(this.opportunity.getClosureDate(), this.opportunity.isCloseDateRaw()));
            // Won or Lost items hide the block using isClosureHidden, while others use
            // isClosureEmpty. The first-half visibility is recomputed after each change.
            closureDateLl.setVisibility(opportunity != null && !opportunity.isClosureHidden() ? View.VISIBLE : View.GONE);
            updateFirstHalfVisibility();
        } else {
            closureDateLl.setVisibility(opportunity != null && !opportunity.isClosureEmpty() ? View.VISIBLE : View.GONE);
            updateFirstHalfVisibility();
            textViewClosureValue.setText(closureValue);
        }
    }

    private void setDealSizeText(String dealSize) {
        String dealSizeText;

        // Won items read getDealSize and ignore the amount argument, formatting it as currency
        // unless isPlainDealSize is set. Other items format the amount unless isAmountFormatted
        // says it is already formatted.
        if(opportunity != null && opportunity.getStatus() != null && opportunity.getStatus().equalsIgnoreCase("Won")) {
            this.dealSizeLl.setVisibility(opportunity.isWonDealSizeHidden() ? View.GONE : View.VISIBLE);
            // Won deal size could be formatted currency or plain value
            dealSizeText = StringResolver.resolve(context, opportunity.isPlainDealSize() ? opportunity.getDealSize() : StringResolver.formatCurrency(context, opportunity.getDealSize()));
        } else {
            this.dealSizeLl.setVisibility(opportunity != null && !opportunity.isDealSizeHidden() ? View.VISIBLE : View.GONE);
            // Check if amount is already formatted or not
            dealSizeText = StringResolver.resolve(context, (opportunity != null && opportunity.isAmountFormatted()) ? dealSize : StringResolver.formatCurrency(context, dealSize));
        }
        updateFirstHalfVisibility();
        // The icon is hidden when the final text equals the "no value" string, so an absent amount
        // shows no icon.
        if (dealSizeText.equalsIgnoreCase(StringResources.get(context, R.string.opportunity_details_no_value))) {
            imageViewDealSize.setVisibility(View.GONE);
        } else {
            imageViewDealSize.setVisibility(View.VISIBLE);
        }
        textViewDealSize.setText(dealSizeText);
    }

    private String formatClosureValue(String date, boolean isCloseDateRaw) {
        if(date != null) {
            // Raw dates pass through unchanged. Otherwise a date option of 1 gives "today", 2
            // gives "tomorrow", and 3 parses a yyyy-MM-dd date into local time shown as "dd MMMM,
            // yyyy". A null date, any other option or a parse error falls through to "no value".
            if(isCloseDateRaw) {
                return date;
            }
            try {
                int type = ActivityEventUtils.getDateOption(date);
                if (type == 1) {
                    return StringResources.get(context, R.string.today);
                }
                if (type == 2) {
                    return StringResources.get(context, R.string.tomorrow);
                }
                if (type == 3) {
                    return AppUtils.formatDate(DateUtils.toLocalTime(AppUtils.parseDate(date, "yyyy-MM-dd")), "dd MMMM, yyyy");
                }
            } catch (Exception e) {
                // Unparseable dates fall back to the empty value text
            }
        }

        return StringResources.get(context, R.string.opportunity_details_no_value);
    }

    private void applyStatusBackground(OpportunityItem opportunity) {
        int color = Color.parseColor(opportunity.getBackgroundColor());
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // The radius and the stroke width are raw pixel values. The stroke uses the fill colour,
        // so no separate border colour shows.
        drawable.setCornerRadius(4);
        drawable.setStroke(2, color);
        textViewStatus.setBackground(drawable);
    }

    private void updateFirstHalfVisibility(){
        // The first half stays visible if either the deal-size block or the closure block is
        // visible.
        if(dealSizeLl.getVisibility() == View.VISIBLE || closureDateLl.getVisibility() == View.VISIBLE) {
            firstHalfLayout.setVisibility(View.VISIBLE);
        } else {
            firstHalfLayout.setVisibility(View.GONE);
        }
    }

    @OnClick
    void editStatusOnClick() {
        if(opportunity.getEditListener() != null) {
            opportunity.getEditListener().onFieldEdit("Status", opportunity.getStatusTitle());
        }
    }
}
