/*
 * Shows the start and end rows of a route plan in a RecyclerView. bindStartPoint fills the row
 * with the plan's start time and start address. bindNodeDetails fills it with the end time, end
 * address, travel distance and ETA, and the end-plan button. Each bind method sets the heading,
 * the radio-button time, the location text, the edit icon and the visibility of the distance/ETA
 * block and end-plan button, so one holder can be rebound either way for those views.
 */
package com.brilerel.app.adapters.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.brilerel.app.models.routePlan.RouteNode;
import com.brilerel.app.routes.RoutePlanner;
import com.brilerel.app.widget.DotView;

import util.FormatUtils;
import util.NumberUtils;
import util.ResourceUtils;

public class RoutePlanStartEndViewHolder extends RecyclerView.ViewHolder {

    @BindView(2131362841)
    public ImageView mEditStartRoutePlanImageView;

    @BindView(2131362889)
    public Button mEndPlanButton;

    @BindView(2131364733)
    LinearLayout mStartEndRoutePlanLayout;

    @BindView(2131362753)
    LinearLayout mDistanceEtaLayout;

    @BindView(2131362562)
    LinearLayout mCurrentNodeLayout;

    @BindView(2131362563)
    TextView mCurrentNodeTextView;

    @BindView(2131362754)
    LinearLayout mDistanceEtaMainLayout;

    @BindView(2131362755)
    TextView mDistanceTextView;

    @BindView(2131362756)
    DotView mDistanceTimeSeparatorView;

    @BindView(2131362941)
    TextView mEtaTextView;

    @BindView(2131362564)
    RadioButton mCurrentTimeRadioButton;

    @BindView(2131364741)
    TextView mStartRoutePlanTextView;

    @BindView(2131364341)
    TextView mRoutePlanStartLocationTextView;

    public RoutePlanStartEndViewHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields from itemView, and both bind methods rely on these fields. A
        // required id that is missing fails here rather than at bind time.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Start row: hides the distance/ETA block and the end-plan button, and shows the plan's start
     * time as a checked, disabled radio option that the user cannot change.
     */
    public void bindStartPoint(Context context, RoutePlanner.RoutePlannerParameters routePlannerParameters, boolean isEditClicked) {

        mDistanceEtaLayout.setVisibility(View.GONE);

        mStartRoutePlanTextView.setText(ResourceUtils.getString(context, R.string.start_plan));
        mCurrentTimeRadioButton.setChecked(true);
        mCurrentTimeRadioButton.setEnabled(false);
        // Prefers the explicit start address; when it is null, falls back to the start location's
        // address, which then needs a non-null start location.
        if (routePlannerParameters.getStartAddress() != null)
            mRoutePlanStartLocationTextView.setText(routePlannerParameters.getStartAddress());
        else
            mRoutePlanStartLocationTextView.setText(routePlannerParameters.getStartLocation().getAddress());
        // The edit icon is hidden either way. isEditClicked still picks its image, an orange edit
        // icon when true and a dark clear icon when false.
        mEditStartRoutePlanImageView.setVisibility(View.GONE);
        if (isEditClicked)
            mEditStartRoutePlanImageView.setImageResource(R.drawable.ic_edit_orange_24dp);
        else
            mEditStartRoutePlanImageView.setImageResource(R.drawable.ic_clear_dark_24dp);

        mCurrentTimeRadioButton.setText(FormatUtils.formatTime(routePlannerParameters.getStartTime()));

        mEndPlanButton.setVisibility(View.GONE);
    }

    /**
     * End row: shows the end time and end address, the travel leg from routeNode and the end-plan
     * button. isNextNode and routeNode.isCurrent() together decide the highlight, the button's
     * visibility and whether it is enabled.
     */
    public void bindNodeDetails(Context context, RoutePlanner.RoutePlannerParameters routePlannerParameters, RouteNode routeNode, boolean isNextNode) {
        mStartRoutePlanTextView.setText(ResourceUtils.getString(context, R.string.end_plan));
        mDistanceEtaLayout.setVisibility(View.VISIBLE);
        mCurrentTimeRadioButton.setChecked(true);
        mCurrentTimeRadioButton.setEnabled(false);
        mCurrentTimeRadioButton.setText(FormatUtils.formatTime(routePlannerParameters.getEndTime()));
        if (routePlannerParameters.getEndAddress() != null)
            mRoutePlanStartLocationTextView.setText(routePlannerParameters.getEndAddress());
        else
            mRoutePlanStartLocationTextView.setText(routePlannerParameters.getEndLocation().getAddress());

        mEditStartRoutePlanImageView.setVisibility(View.GONE);
        // With null travel info the distance and ETA texts are left as they were, while the block
        // itself is still made visible above.
        if (routeNode.getTravelInfo() != null) {
            mDistanceTextView.setText(String.format(ResourceUtils.getString(context, R.string.distance_format),
                    NumberUtils.round(FormatUtils.convertDistance(routeNode.getTravelInfo().getDistance()), 1)));
            mEtaTextView.setText(String.format(ResourceUtils.getString(context, R.string.ETA_format),
                    FormatUtils.formatEta(routeNode.getTravelInfo().getDuration())));
        }
        // Both branches set the same background, text colours, dot colour and padding, so a
        // recycled holder never keeps the other branch's styling. The green style needs a node
        // that is both current and next; a node that is current but not next gets the drop-shadow
        // style.
        if (routeNode.isCurrent() && isNextNode) {
            mCurrentNodeLayout.setVisibility(View.VISIBLE);
            mStartEndRoutePlanLayout.setBackgroundResource(R.drawable.bg_round_green_rectangle);
            mDistanceEtaMainLayout.setBackgroundColor(context.getResources().getColor(R.color.opacity_10_green));
            mDistanceTextView.setTextColor(Color.WHITE);
            mEtaTextView.setTextColor(Color.WHITE);
            mDistanceTimeSeparatorView.setDotColor(Color.WHITE);
            mDistanceEtaLayout.setPadding(NumberUtils.dpToPx(0), NumberUtils.dpToPx(10),
                    NumberUtils.dpToPx(0), NumberUtils.dpToPx(0));
        } else {
            mCurrentNodeLayout.setVisibility(View.GONE);
            mStartEndRoutePlanLayout.setBackgroundResource(R.drawable.bg_round_corner_dropshadow);
            mDistanceEtaMainLayout.setBackgroundColor(context.getResources().getColor(R.color.opacity_2_black));
            mDistanceTextView.setTextColor(context.getResources().getColor(R.color.C636363));
            mEtaTextView.setTextColor(context.getResources().getColor(R.color.C636363));
            mDistanceTimeSeparatorView.setDotColor(context.getResources().getColor(R.color.C1c1c1c));
            mDistanceEtaLayout.setPadding(NumberUtils.dpToPx(5), NumberUtils.dpToPx(5),
                    NumberUtils.dpToPx(5), NumberUtils.dpToPx(5));
        }
        mCurrentNodeTextView.setText(String.format("%s", FormatUtils.formatTime(routePlannerParameters.getEndTime().getTime())));

        // Visibility follows isNextNode, while the enabled state below follows isCurrent. A next
        // node that is not current shows a grey, disabled button, and a current node that is not
        // next gets an enabled but hidden one.
        if (isNextNode)
            mEndPlanButton.setVisibility(View.VISIBLE);
        else
            mEndPlanButton.setVisibility(View.GONE);
        if (routeNode.isCurrent()) {
            mEndPlanButton.setBackgroundColor(context.getResources().getColor(R.color.C0c5291));
            mEndPlanButton.setEnabled(true);
        } else {
            mEndPlanButton.setBackgroundColor(context.getResources().getColor(R.color.CB5B5B5));
            mEndPlanButton.setEnabled(false);
        }

    }
}
