/*
 * Binds one opportunity to a selectable list row. bind() stores the opportunity and fills the
 * radio button, name, deal size, status, owner and type views, and a click on the row passes the
 * stored opportunity to the SelectionListener. Status shows the stage, plus its detail when there
 * is one, coloured from the stage definitions loaded for the opportunity's type; when no
 * definition matches, the background comes from fallback resource strings. Failures in the
 * type-label lookup or in status styling are caught so that the row still renders.
 */
package com.brilerel.app.opportunity.selection;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.models.opportunity.Opportunity;

import java.util.List;

import common.Label;
import common.LabelProvider;
import common.ResourceStrings;
import common.SelectionListener;
import common.StageInfo;
import common.StageInfoLoader;

public class OpportunitySelectionViewHolder extends RecyclerView.ViewHolder {
    @BindView
    TextView opportunityNameTv;
    @BindView
    TextView ownerTv;
    @BindView
    TextView opportunityTypeTv;
    @BindView
    TextView statusTv;
    @BindView
    RelativeLayout dealSizeLayout;
    @BindView
    TextView mExpectedDealSizeTv;
    @BindView
    RadioButton radioButton;
    /**
     * Set on each bind() and reported on click, so a click that comes before the first bind()
     * reports null.
     */
    private Opportunity opportunity;
    private Context context;
    private SelectionListener listener;

    public OpportunitySelectionViewHolder(Context context,View itemView,SelectionListener listener) {
        super(itemView);
        this.context=context;
        this.listener=listener;
        ButterKnife.bind(this,itemView);
    }

    /**
     * Runs again each time the holder is recycled, so the stored opportunity always matches the
     * row on screen when it is clicked.
     */
    public void bind(Opportunity opportunity,boolean isSelected){
        this.opportunity=opportunity;
        setSelected(isSelected);
        setName(opportunity);
        setDealSize(opportunity);
        setStatus(opportunity);
        setOwner(opportunity);
        setOpportunityType(opportunity);
    }

    @OnClick
    void onItemClickedForSelection(){
        // With no listener, clicks are simply ignored.
        if (listener!=null)
            listener.onOpportunitySelected(opportunity);
    }


    private void setSelected(boolean isSelected) {
        radioButton.setChecked(isSelected);
    }

    private void setOpportunityType(Opportunity opportunity){
        // The type id is a numeric string used as an int label key. An empty id skips the update,
        // and a non-numeric id or a failed lookup throws inside the try and is swallowed.
        if(!TextUtils.isEmpty(opportunity.getTypeId())){
            try {
                Label label = LabelProvider.getInstance().getLabel(context, Integer.parseInt(opportunity.getTypeId()));
                opportunityTypeTv.setText(label.getText());
            }catch (Exception e){
                //Safely Ignore
            }
        }
    }

    private void setOwner(Opportunity opportunity){
        ownerTv.setText(opportunity.getOwnerName());
    }

    private void setStatus(Opportunity opportunity) {
        // Any exception, for example Color.parseColor rejecting a malformed colour string, is
        // caught so that binding carries on; the label may then be left partly styled.
        try {
            // Only a null stage hides the label here; an empty stage string is still shown,
            // whereas setDealSize hides on empty too.
            if(opportunity.getStage() == null) {
                statusTv.setVisibility(View.GONE);
            } else {
                statusTv.setVisibility(View.VISIBLE);
                setStatusText(opportunity);
                // A null or empty list leaves the text colour and background as they were.
                List<StageInfo> stageInfoList =
                        StageInfoLoader.getStages(context, opportunity.getTypeId());
                if(stageInfoList != null && stageInfoList.size() > 0) {
                    applyStageColors(stageInfoList, opportunity);
                }
            }
        } catch (Exception e) {
            // safely ignore
        }
    }

    /**
     * Stage names are compared exactly and case-sensitively. The loop does not stop at a match, so
     * if two definitions share a name, the last one's colours win. For example, stage "Won"
     * matching a definition takes its text colour from getTextColor and its background from
     * getColor.
     */
    private void applyStageColors(final List<StageInfo> stageInfoList,
                                  final Opportunity opportunity) {
        boolean isMatchFound = false;
        for (StageInfo stageInfo: stageInfoList) {
            if ((opportunity.getStage()).equals(stageInfo.getName())) {
                isMatchFound = true;
                statusTv.setTextColor(Color.parseColor(stageInfo.getTextColor()));
                applyStatusBackground(stageInfo);
            }
        }
        if (!isMatchFound) {
            // No configured stage matched: fall back to default resource values
            StageInfo unknownStageInfo = new StageInfo();
            // Only the background is set on this path, and the text colour keeps its previous
            // value. Both arguments are string resource ids read through ResourceStrings, and the
            // second is later parsed as a colour.
            unknownStageInfo.setName(ResourceStrings.getString(context, 2131100008));
            unknownStageInfo.setColor(ResourceStrings.getString(context,
                    2131099719));
            applyStatusBackground(unknownStageInfo);
        }
    }

    /**
     * Fill and stroke use the same colour, so the border blends into the fill; the radius 4 and
     * stroke width 2 are raw pixels, not dp.
     */
    private void applyStatusBackground(StageInfo stageInfo) {
        int color = Color.parseColor(stageInfo.getColor());
        GradientDrawable bgShape = new GradientDrawable();
        bgShape.setColor(color);
        bgShape.setCornerRadius(4);
        bgShape.setStroke(2, color);
        statusTv.setBackground(bgShape);
    }

    private void setName(Opportunity opportunity){
        opportunityNameTv.setText(opportunity.getName());
    }

    /**
     * A stage of exactly "Won" shows the actual deal size, and any other non-empty stage shows the
     * expected size. For example, stage "Won" with dealSize "" and expectedDealSize "500" hides
     * the layout, because only dealSize is checked for that stage.
     */
    private void setDealSize(Opportunity opportunity){
        String dealSize;
        if(!isStageEmpty(opportunity)) {
            if (opportunity.getStage().equals("Won")) {
                if (!TextUtils.isEmpty(opportunity.getDealSize())) {
                    dealSizeLayout.setVisibility(View.VISIBLE);
                    dealSize = opportunity.getDealSize();
                    mExpectedDealSizeTv.setText(dealSize);
                } else {
                    dealSizeLayout.setVisibility(View.GONE);
                }
            } else {
                if (!TextUtils.isEmpty(opportunity.getExpectedDealSize())) {
                    dealSizeLayout.setVisibility(View.VISIBLE);
                    dealSize = opportunity.getExpectedDealSize();
                    mExpectedDealSizeTv.setText(dealSize);
                } else {
                    dealSizeLayout.setVisibility(View.GONE);
                }
            }
        } else {
            dealSizeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * For example, stage "Proposal" with detail "Sent" gives "Proposal - Sent", while a detail of
     * "-" or an empty detail gives just "Proposal".
     */
    private void setStatusText(Opportunity opportunity) {
        if(!TextUtils.isEmpty(opportunity.getStageDetail()) &&
                !opportunity.getStageDetail().equals("-")) {
            final String stageText = String.format("%s - %s",
                    opportunity.getStage(),
                    opportunity.getStageDetail());
            statusTv.setText(stageText);
        } else {
            statusTv.setText(opportunity.getStage());
        }
    }

    /**
     * True for both a null stage and "".
     */
    private boolean isStageEmpty(Opportunity opportunity){
        return TextUtils.isEmpty(opportunity.getStage());
    }
}
