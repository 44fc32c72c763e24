/*
 * Renders a lead-metric detail item as a header line plus a grid of bordered title and value
 * cells, two cells per row. bind casts the incoming DetailItem to LeadMetricItem, sets the header
 * text, then rebuilds the grid inside mLeadMetricLl. createRow, createColumn, createTitleView and
 * createValueView each return a freshly built view with its layout params already attached. The
 * bound views are filled by ButterKnife.bind in the constructor, so they can be used only after
 * construction.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import o.AppStrings;
import o.DetailItem;
import o.LeadMetricField;
import o.LeadMetricItem;
import o.LocalizedText;
import o.OpportunityItemViewHolder;
import o.TextStyle;
import o.ViewUtils;

public class LeadMetricViewHolder extends OpportunityItemViewHolder {

    @BindView
    TextView mLeadMetricTv;
    @BindView
    LinearLayout mLeadMetricLl;

    /**
     * Used to build every programmatic view and to resolve strings, fonts, colours and the cell
     * background.
     */
    private final Context context;

    public LeadMetricViewHolder(View view, Context context) {
        super(view);
        // Binding runs in the constructor, so the annotated view fields are filled before any bind
        // call reaches them.
        ButterKnife.bind(this, view);
        this.context = context;
    }

    @Override
    public void bind(DetailItem detailItem) {
        setHeader();
        // The cast requires a LeadMetricItem; any other DetailItem subtype throws
        // ClassCastException here.
        addFields((LeadMetricItem) detailItem);
    }

    private void setHeader() {
        mLeadMetricTv.setText(AppStrings.getString(context, 2131887422, LocalizedText.getLabel(context, TextStyle.Default)));
    }

    // Lays the fields out two per row
    private void addFields(final LeadMetricItem leadMetricItem) {
        // Holders are reused across items, so the old rows are cleared first; without this each
        // bind would append another full grid below the previous one.
        mLeadMetricLl.removeAllViews();

        int i = 0;
        LinearLayout row = null;
        for (LeadMetricField item : leadMetricItem.getFields()) {

            // Even indexes open a new row, so fields 0 and 1 share the first row and 2 and 3 the
            // second; with five fields, i = 0, 2 and 4 start rows, and the third row holds a
            // single cell that fills the whole width because it is that row's only weighted child.
            if (i % 2 == 0) {
                row = createRow();
                mLeadMetricLl.addView(row);
            }

            final LinearLayout column = createColumn();
            column.addView(createTitleView(item.getTitle()));
            column.addView(createValueView(item.getValue()));
            row.addView(column);
            i++;
        }
    }

    public LinearLayout createRow() {
        LinearLayout row = new LinearLayout(context);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        row.setLayoutParams(layoutParams);
        layoutParams.bottomMargin = ViewUtils.dp(8);
        row.setGravity(Gravity.CENTER_HORIZONTAL);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Turning off baseline alignment keeps cells of different heights top-aligned instead of
        // shifting them to line up their first text baselines.
        row.setBaselineAligned(false);

        return row;
    }

    public LinearLayout createColumn() {
        LinearLayout column = new LinearLayout(context);

        // Zero width with weight 1 splits the row's width equally among its cells, so a full row
        // gives each cell half.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);

        layoutParams.setMarginEnd(ViewUtils.dp(8));
        column.setLayoutParams(layoutParams);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackground(context.getResources().getDrawable(2131231411));

        return column;
    }

    public TextView createTitleView(String title) {
        TextView titleTv = new TextView(context);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.topMargin = ViewUtils.dp(4);
        titleTv.setLayoutParams(layoutParams);
        titleTv.setTypeface(ViewUtils.getFont(context, 2131296260));
        titleTv.setTextColor(context.getResources().getColor(2131099719));
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleTv.setText(title);

        return titleTv;
    }

    public TextView createValueView(String value) {
        TextView valueTv = new TextView(context);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.bottomMargin = ViewUtils.dp(8);
        valueTv.setLayoutParams(layoutParams);
        valueTv.setTypeface(ViewUtils.getFont(context, 2131296256));
        valueTv.setTextColor(context.getResources().getColor(2131100004));
        valueTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        valueTv.setText(value);

        return valueTv;
    }
}
