/*
 * Shows a list of strings as radio-style rows in a RecyclerView, with at most one row marked as
 * selected. The constructor copies the given items into the adapter's own list, so items later
 * added to or removed from the caller's list are not seen. Each bind sets the row text, caps it at
 * maxLines, and picks the selected or unselected drawable by comparing the holder's adapter
 * position with selectedPosition. A row tap, or a call to setSelectedPosition, changes that field
 * and redraws the whole list, and a tap also reports the item to the listener.
 */
package com.brilerel.app.bottomDialogView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;

import java.util.ArrayList;
import java.util.List;

public class BottomDialogViewAdapter extends RecyclerView.Adapter {

    private Context context;
    private OnItemClickListener listener;
    private int maxLines;
    private List<String> items = new ArrayList<>();
    /**
     * -1 stands for no selection; no row's adapter position equals it, so every row shows the
     * unselected drawable.
     */
    private int selectedPosition = -1;

    public BottomDialogViewAdapter(Context context, List<String> items, OnItemClickListener listener, int maxLines) {
        this.context = context;
        this.listener = listener;
        this.maxLines = maxLines;
        // A null or empty list leaves the adapter empty, and getItemCount then returns 0.
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }

    }

    /**
     * Takes any int with no range check; a value that matches no row just clears the visible mark.
     * Every row is redrawn because the previously marked row is not tracked.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(String item, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_dialog_view_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder is where this adapter makes its holders.
        bindViewHolder((ItemViewHolder) holder, position);
    }

    public void bindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(position);


    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text)
        TextView itemNameTv;

        @BindView(R.id.image)
        ImageButton imageButton;

        @BindView(R.id.parent_layout)
        RelativeLayout parentLayout;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void bind(int position) {
            final String name = items.get(position);
            itemNameTv.setText(name);
            itemNameTv.setMaxLines(maxLines);
            // The mark follows the holder's current adapter position, while the text comes from
            // the position passed to bind.
            if (getAdapterPosition() == selectedPosition) {
                imageButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_radio_selected));
            } else {
                imageButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_radio_unselected));
            }

            parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Stores the tapped row as selected, and redrawing every row moves the radio
                    // mark from the old row to this one. The listener gets the name and position
                    // captured when this row was last bound.
                    selectedPosition = getAdapterPosition();
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onItemClick(name, position);
                    }
                }
            });

        }

    }


}
