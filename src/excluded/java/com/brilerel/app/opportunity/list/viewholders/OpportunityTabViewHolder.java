/*
 * Renders one opportunity row from a map of string field values and passes taps and long presses
 * to a callback, keyed by the adapter position. bind() stores the selection flags, shows or hides
 * the check box, then fills name, deal size, status, owner and type from fixed map keys. In
 * selection mode on a checkable row a tap toggles the item instead of opening it, and the flag the
 * callback returns sets the check icon. The gesture handlers read checkable and selectionMode,
 * which only bind() assigns, so they act on the most recent bind.
 */
package com.brilerel.app.opportunity.list.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import java.util.HashMap;

import o.ActivityEventLabel;
import o.ColorCompat;
import o.HarvestCallback;
import o.LabelLookup;
import o.ThemeResources;

public class OpportunityTabViewHolder extends RecyclerView.ViewHolder {

    /**
     * May be null, in which case taps do nothing and long presses are not consumed.
     */
    private HarvestCallback callback;

    private boolean checkable;

    private boolean selectionMode;

    @BindView(2131363966)
    TextView textViewOpportunityType;

    @BindView(2131365246)
    TextView textViewOwner;

    @BindView(2131362408)
    ImageView checkBox;

    @BindView(2131365393)
    View view_spacing;

    @BindView(2131364755)
    TextView status;

    @BindView(2131363959)
    TextView opportunityName;

    @BindView(2131362656)
    RelativeLayout dealSizeLayout;

    @BindView(2131362954)
    TextView expectedDealSize;

    @BindView(2131362953)
    ImageView dealSizeImage;

    private Context context;

    /**
     * When non-empty, this fixed label replaces the per-row ActivityEvent label on every row.
     */
    private String typeText;


    public OpportunityTabViewHolder(View itemView, Context context, String typeText, HarvestCallback callback) {
        super(itemView);

        this.context = context;
        this.typeText = typeText;
        this.callback = callback;

        ButterKnife.bind(this, itemView);
    }

    @OnLongClick(2131363950)
    boolean onLongPressed() {

        if(callback != null) {

            // The callback is asked even for non-checkable rows; its result only changes the icon
            // when the row is checkable.
            boolean checked = callback.onLongPressItem(getAdapterPosition());

            if(this.checkable) {
                // Re-applies visibility from the selectionMode stored at bind time rather than
                // entering selection mode, so the box appears only once a later bind passes
                // showSelection true.
                updateSelection(selectionMode, false);
                setCheckIcon(checked);
            }

            // Returning true consumes the long press, so Android does not also deliver a click for
            // it.
            return true;
        }

        return false;
    }

    @OnClick(2131363950)
    void onClickItem() {
        if(callback != null) {
            // Both flags are required to toggle; otherwise the tap is reported as a plain item
            // click.
            if (this.selectionMode && this.checkable) {
                boolean checked = callback.onToggleItem(getAdapterPosition());
                setCheckIcon(checked);
            }
            else {
                callback.onItemClick(getAdapterPosition());
            }
        }
    }

    /**
     * The spacer and the check box always change visibility together; checked is ignored when
     * hiding.
     */
    private void updateSelection(boolean show, boolean checked) {
        if(show) {
            view_spacing.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.VISIBLE);
            setCheckIcon(checked);
        }
        else {
            view_spacing.setVisibility(View.GONE);
            checkBox.setVisibility(View.GONE);
        }
    }

    private void setCheckIcon(boolean checked) {

        if(checked)
            checkBox.setImageDrawable(itemView.getResources().getDrawable(2131232186));
        else
            checkBox.setImageDrawable(itemView.getResources().getDrawable(2131232185));
    }

    /**
     * Selection state is applied before the fields; bindDealSize and bindStatus both branch on the
     * "Status" entry.
     */
    public void bind(HashMap<String, String> leadDetails, boolean showSelection,boolean isSelected, boolean checkable) {
        this.checkable = checkable;
        this.selectionMode = showSelection;
        this.updateSelection(this.selectionMode, isSelected);

        bindName(leadDetails);
        bindDealSize(leadDetails);
        bindStatus(leadDetails);
        bindOwner(leadDetails);
        bindOpportunityType(leadDetails);
    }

    private void bindOpportunityType(HashMap<String, String> opportunityDetails) {
        textViewOpportunityType.setTextColor(ColorCompat.getColor(context, 2131099719));
        textViewOpportunityType.setAlpha(0.87f);

        // A non-empty constructor label takes precedence over the row's own ActivityEvent value.
        if(TextUtils.isEmpty(typeText)) {
            bindActivityEventType(opportunityDetails);
        }
        else {
            textViewOpportunityType.setText(typeText);
        }

    }

    /**
     * If ActivityEvent is not an integer, or the lookup throws, the text is left empty.
     */
    private void bindActivityEventType(HashMap<String, String> opportunityDetails) {
        // Cleared first so a recycled view never keeps the previous row's label when parsing or
        // lookup fails.
        textViewOpportunityType.setText("");
        if(opportunityDetails.get("ActivityEvent") != null &&
                !TextUtils.isEmpty(opportunityDetails.get("ActivityEvent"))) {
            try {
                ActivityEventLabel activityEventLabel = LabelLookup.getInstance().
                        getActivityEventLabel(context,
                                Integer.parseInt(opportunityDetails.get("ActivityEvent")));

                textViewOpportunityType.setText(activityEventLabel.getLabel());
            }
            catch (Exception e) {

            }
        }

    }


    private void bindOwner(HashMap<String,String> opportunityDetails){
        textViewOwner.setText(opportunityDetails.get("OwnerName"));
    }

    private void bindStatus(HashMap<String, String> opportunityDetails) {

        try {
            // Only null hides the status; an empty string still shows the view, with empty text
            // and the default colours.
            if(opportunityDetails.get("Status") == null) {
                status.setVisibility(View.GONE);
            }
            else {
                status.setVisibility(View.VISIBLE);
                bindStatusText(opportunityDetails);
                applyStatusColors(opportunityDetails.get("Status"));
            }
        }
        catch (Exception e) {

        }

    }

    private void bindStatusText(HashMap<String, String> opportunityDetails) {
        // For example Status "Open" with mx_Custom_2 "Hot" gives "Open - Hot"; a value of "-"
        // counts as absent and shows only "Open".
        if (opportunityDetails.get("mx_Custom_2") != null && !TextUtils.isEmpty(opportunityDetails.get("mx_Custom_2")) && !opportunityDetails.get("mx_Custom_2").equals("-")) {
            status.setText(String.format("%s - %s", opportunityDetails.get("Status"), opportunityDetails.get("mx_Custom_2")));
        } else {
            status.setText(opportunityDetails.get("Status"));
        }
    }

    private void applyStatusColors(String status) {
            // Matching is case-sensitive, so "won" falls to the default colours, whereas
            // bindDealSize compares "Won" ignoring case.
            switch (status) {
                case "Won": {
                    this.status.setTextColor(Color.parseColor(ThemeResources.getColorHex(context, 2131099929)));
                    applyStatusBackground(ThemeResources.getColorHex(context, 2131099943));
                    break;
                }
                case "Lost": {
                    this.status.setTextColor(Color.parseColor(ThemeResources.getColorHex(context, 2131100553)));
                    applyStatusBackground(ThemeResources.getColorHex(context, 2131100565));
                    break;
                }
                case "Open":
                    this.status.setTextColor(Color.parseColor(ThemeResources.getColorHex(context, 2131100703)));
                    applyStatusBackground(ThemeResources.getColorHex(context, 2131100707));
                    break;
                default: {
                    this.status.setTextColor(Color.parseColor(ThemeResources.getColorHex(context, 2131099719)));
                    applyStatusBackground(ThemeResources.getColorHex(context, 2131100008));
                    break;
                }
            }
    }

    /**
     * Fill and 1 px stroke share one colour with a 4 px corner radius; Color.parseColor throws on
     * a malformed hex string, which the catch in bindStatus absorbs.
     */
    private void applyStatusBackground(String hex) {
        int color = Color.parseColor(hex);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(4);
        gradientDrawable.setStroke(1,color);
        this.status.setBackground(gradientDrawable);
    }

    private void bindName(HashMap<String, String> opportunityDetails) {
        opportunityName.setText(opportunityDetails.get("mx_Custom_1"));

    }
    private void bindDealSize(HashMap<String, String> leadDetails) {

        // With no status the deal size is hidden; "Won" in any case shows mx_Custom_7, and any
        // other status shows mx_Custom_6, each with its own colour and icon.
        if (!isStatusEmpty(leadDetails)) {
            if (leadDetails.get("Status").equalsIgnoreCase("Won")) {
                // For example Status "WON" with mx_Custom_7 "5000" shows "5000", while an empty
                // mx_Custom_7 hides the whole layout.
                if (leadDetails.get("mx_Custom_7") != null && !TextUtils.isEmpty(leadDetails.get("mx_Custom_7"))) {
                    dealSizeLayout.setVisibility(View.VISIBLE);
                    expectedDealSize.setText(leadDetails.get("mx_Custom_7"));
                    expectedDealSize.setTextColor(context.getResources().getColor(2131099930));
                    dealSizeImage.setImageResource(2131231448);
                } else
                    dealSizeLayout.setVisibility(View.GONE);
            } else {
                if (leadDetails.get("mx_Custom_6") == null || TextUtils.isEmpty(leadDetails.get("mx_Custom_6"))) {
                    dealSizeLayout.setVisibility(View.GONE);
                } else {
                    dealSizeLayout.setVisibility(View.VISIBLE);
                    expectedDealSize.setText(leadDetails.get("mx_Custom_6"));
                    expectedDealSize.setTextColor(context.getResources().getColor(2131099719));
                    dealSizeImage.setImageResource(2131231447);
                }
            }
        }
        else {
            dealSizeLayout.setVisibility(View.GONE);
        }
    }
    /**
     * True for a missing key as well as an empty string.
     */
    private boolean isStatusEmpty(HashMap<String, String> leadDetails) {
        return leadDetails.get("Status") == null ||
                TextUtils.isEmpty(leadDetails.get("Status"));
    }
}
