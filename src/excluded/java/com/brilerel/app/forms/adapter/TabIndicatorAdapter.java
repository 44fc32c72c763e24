/*
 * Draws a row of numbered tab indicators and reports a tapped indicator's position to the
 * OnTabClickListener. Each bind labels the row with its position plus one, hides the separator
 * after the last row, and picks one of three looks: selected, enabled, or disabled.
 * setSelectedPosition moves the highlight and rebinds every row. The row count comes from the
 * constructor separately from the tabs list, which bind reads by adapter position.
 */
package com.brilerel.app.forms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.brilerel.app.models.forms.FormTab;

import java.util.List;

import o.DrawableLoader;
import o.IndicatorStyle;
import o.OnTabClickListener;

public class TabIndicatorAdapter extends RecyclerView.Adapter<TabIndicatorAdapter.TabIndicatorViewHolder> {

    /**
     * Fixed at construction; because tabs is indexed by adapter position, it needs at least this
     * many entries.
     */
    private final int itemCount;
    private final List<FormTab> tabs;
    private final OnTabClickListener listener;
    /**
     * -1 means no tab is selected; a row is highlighted only when its adapter position equals this
     * value.
     */
    private int selectedPosition = -1;
    /**
     * Captured from the parent in inflateViewHolder and later used by updateIndicatorStyle to load
     * drawables and colors.
     */
    private Context context;

    private IndicatorStyle indicatorStyle;

    public TabIndicatorAdapter(int itemCount, OnTabClickListener listener, IndicatorStyle style, List<FormTab> tabs) {
        this.itemCount = itemCount;
        this.listener = listener;
        this.indicatorStyle = style;
        // A null style falls back to CIRCLE_NUMBER, the only style under which rows stay visible.
        if (this.indicatorStyle == null) {
            this.indicatorStyle = IndicatorStyle.CIRCLE_NUMBER;
        }
        this.tabs = tabs;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Rebinds every row because both the previously selected and the newly selected indicator
        // need restyling.
        notifyDataSetChanged();
    }

    public TabIndicatorViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_indicators, parent, false);
        return new TabIndicatorViewHolder(view);
    }

    public void bind(TabIndicatorViewHolder holder, final int position) {
        // Labels are one-based, so position 0 shows "1".
        holder.mIndicatorTv.setText(String.valueOf(position + 1));
        updateIndicatorStyle(holder, selectedPosition, holder.getAdapterPosition(), indicatorStyle);
        // With itemCount 4, only the row at position 3 hides its separator.
        if (position == itemCount - 1) {
            holder.mIndicatorSeparatorView.setVisibility(View.GONE);
        } else {
            holder.mIndicatorSeparatorView.setVisibility(View.VISIBLE);
        }
        // The position is read when the click happens, not when the row was bound, so the reported
        // index follows any later moves.
        holder.mIndicatorTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTabClick(holder.getAdapterPosition());
                }
            }
        });
    }

    private void updateIndicatorStyle(TabIndicatorViewHolder holder, int selectedPos, int currPosition, IndicatorStyle indicatorStyle) {

        // Any style other than CIRCLE_NUMBER hides the whole row.
        holder.itemView.setVisibility(indicatorStyle == IndicatorStyle.CIRCLE_NUMBER ? View.VISIBLE : View.GONE);
        // A selected tab that is marked disabled fails this test and the next one, so it shows the
        // disabled look.
        if (selectedPos != -1 && selectedPos == currPosition && !tabs.get(currPosition).isDisabled())
        {
            holder.mIndicatorTv.setEnabled(true);
            holder.mIndicatorTv.setBackground(DrawableLoader.getDrawable(context, R.drawable.background_indicator_in_progress));
            holder.mIndicatorTv.setTextColor(context.getResources().getColor(R.color.white));
        }
        else if (!tabs.get(currPosition).isDisabled() && tabs.get(currPosition).getFields() != null && !tabs.get(currPosition).getFields().isEmpty()){
            holder.mIndicatorTv.setEnabled(true);
            holder.mIndicatorTv.setBackground(DrawableLoader.getDrawable(context, R.drawable.background_indicator_default));
            holder.mIndicatorTv.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
        else {
            holder.mIndicatorTv.setEnabled(false);
            holder.mIndicatorTv.setBackground(DrawableLoader.getDrawable(context, R.drawable.background_indicator_disabled));
            holder.mIndicatorTv.setTextColor(context.getResources().getColor(R.color.disabled));
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull TabIndicatorViewHolder holder, int position) {
        bind(holder, position);
    }

    @NonNull
    @Override
    public TabIndicatorViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    class TabIndicatorViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.indicator_tv)
        TextView mIndicatorTv;

        @BindView(R.id.indicator_separator_view)
        View mIndicatorSeparatorView;

        TabIndicatorViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
