/*
 * Binds the start/end row of a route plan: start location, a start-time radio button, the end-plan
 * button, and distance and ETA for the leg attached to the node. Two flags drive the layout.
 * isClickable shows the button and a formatted start time, and routeNode.isCurrent() enables the
 * button. Only when both hold is the row highlighted, with white distance and ETA text and a
 * visible current-node section. Callers attach the button's click handling through
 * getEndPlanButton.
 */
package com.brilerel.app.adapters.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.models.routePlan.RouteNode;
import com.brilerel.app.routes.RoutePlanner;
import com.brilerel.app.widget.DotView;

import common.ResourceUtils;
import common.RouteFormatter;
import common.UiUtils;

public class RoutePlanMapStartEndViewHolder extends RecyclerView.ViewHolder {

    @BindView
    RelativeLayout mStartEndRoutePlanLayout;

    @BindView
    LinearLayout mEndDetailsLayout;

    @BindView
    TextView mRoutePlanStartLocationTextView;

    @BindView
    TextView mStartRoutePlanTextView;

    @BindView
    RadioButton mCurrentTimeRadioButton;

    @BindView
    Button mEndPlanButton;

    @BindView
    LinearLayout mDistanceEtaLayout;

    @BindView
    LinearLayout mDistanceEtaMainLayout;

    @BindView
    LinearLayout mCurrentNodeLayout;

    @BindView
    DotView mDistanceTimeSeparatorView;

    @BindView
    TextView mCurrentNodeTextView;

    @BindView
    TextView mDistanceTextView;

    @BindView
    TextView mEtaTextView;

    public RoutePlanMapStartEndViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    /**
     * Exposes the button so the caller can attach its click handling.
     */
    public Button getEndPlanButton() {
        return mEndPlanButton;
    }

    /**
     * Properties set in only some branches can carry over on a recycled row. The end button's text
     * color, for example, is set only when the node is not current.
     */
    public void bind(Context context, RoutePlanner.RoutePlannerParameters routePlanParameters, RouteNode routeNode, boolean isClickable) {
        String timeText;
        mStartRoutePlanTextView.setText(ResourceUtils.getString(context,2131886827));
        // The radio button is always checked and disabled, so it only shows a value and cannot be
        // changed.
        mCurrentTimeRadioButton.setChecked(true);
        mCurrentTimeRadioButton.setEnabled(false);
        // Sets both dimensions to MATCH_PARENT, replacing whatever layout params the row had
        // before.
        LinearLayout.LayoutParams dropDownListLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        itemView.setLayoutParams(dropDownListLayoutParams);
        // Clearing the ellipsize lets long addresses wrap to up to four lines instead of being cut
        // off.
        mRoutePlanStartLocationTextView.setEllipsize(null);
        mRoutePlanStartLocationTextView.setMaxLines(4);
        // A clickable row shows the formatted start time; otherwise the radio button shows a fixed
        // resource string.
        if (isClickable) {
            mEndPlanButton.setVisibility(View.VISIBLE);
            timeText = RouteFormatter.formatTime(routePlanParameters.getStartTime());
            mCurrentTimeRadioButton.setText(timeText);
        } else {
            mEndPlanButton.setVisibility(View.GONE);
            mCurrentTimeRadioButton.setText(ResourceUtils.getString(context,2131886835));
        }
        if (routeNode.isCurrent()) {
            mEndPlanButton.setBackgroundColor(context.getResources().getColor(2131099818));
            mEndPlanButton.setEnabled(true);
        } else {
            mEndPlanButton.setBackgroundColor(context.getResources().getColor(2131099835));
            mEndPlanButton.setTextColor(context.getResources().getColor(2131100682));
            mEndPlanButton.setEnabled(false);
        }
        // The start address is shown when present. Otherwise the row falls back to the start
        // node's name, which must then be non-null.
        if (routePlanParameters.getStartAddress() != null) {
            mRoutePlanStartLocationTextView.setText(routePlanParameters.getStartAddress());
        } else {
            mRoutePlanStartLocationTextView.setText(routePlanParameters.getStartNode().getName());
        }
        // Distance and ETA are written only when the node has a leg; without one, these views keep
        // whatever text they had before.
        if (routeNode.getLeg() != null) {
            mDistanceTextView.setText(String.format(ResourceUtils.getString(context,2131887197),
                    UiUtils.round(RouteFormatter.toKilometers(routeNode.getLeg().getDistance()), 1)));
            mEtaTextView.setText(String.format(ResourceUtils.getString(context,2131886898),
                    RouteFormatter.formatDuration(routeNode.getLeg().getDuration())));
        }
        // The highlighted style needs both a current node and a clickable row. Both branches set
        // the same seven properties, so this block never carries over between binds.
        if (routeNode.isCurrent() && isClickable) {
            mCurrentNodeLayout.setVisibility(View.VISIBLE);
            mStartEndRoutePlanLayout.setBackgroundResource(2131231370);
            mDistanceEtaMainLayout.setBackgroundColor(context.getResources().getColor(
                    2131100579));
            mDistanceTextView.setTextColor(Color.WHITE);
            mEtaTextView.setTextColor(Color.WHITE);
            mDistanceTimeSeparatorView.setDotColor(Color.WHITE);
            // The highlighted row uses only 10dp top padding, while the plain row uses 5dp on
            // every side.
            mDistanceEtaLayout.setPadding(UiUtils.dp(0), UiUtils.dp(10), UiUtils.dp(0), UiUtils.dp(0));
        }else {
            mCurrentNodeLayout.setVisibility(View.GONE);
            mStartEndRoutePlanLayout.setBackgroundResource(2131232154);
            mDistanceEtaMainLayout.setBackgroundColor(context.getResources().getColor(2131100580));
            mDistanceTextView.setTextColor(context.getResources().getColor(2131099975));
            mEtaTextView.setTextColor(context.getResources().getColor(2131099975));
            mDistanceTimeSeparatorView.setDotColor(context.getResources().getColor(2131100096));
            mDistanceEtaLayout.setPadding(UiUtils.dp(5), UiUtils.dp(5), UiUtils.dp(5), UiUtils.dp(5));
        }
        // The start time is read here on every bind, whatever isClickable is, so getStartTime must
        // never be null.
        String startTime =String.format("%s", RouteFormatter.formatTimeValue(routePlanParameters.getStartTime().getTime()));
        mCurrentNodeTextView.setText(startTime);
    }
}
