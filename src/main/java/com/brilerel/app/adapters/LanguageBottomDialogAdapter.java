package com.brilerel.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;

import java.util.ArrayList;
import java.util.List;

public class LanguageBottomDialogAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Adapter-owned copy of the names. A null or empty list leaves it empty, so getItemCount
     * returns 0.
     */
    private List<String> items = new ArrayList<>();
    /**
     * Starts at -1 before any selection. setSelectedPosition or a tap replaces it.
     */
    private int selectedPosition = -1;

    private OnLanguageSelectedListener listener;

    public LanguageBottomDialogAdapter(Context context, List<String> items,
                                       OnLanguageSelectedListener listener) {
        this.context = context;
        this.listener = listener;

        if (items != null && items.size() > 0)
            this.items.addAll(items);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createLanguageItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindLanguageItem((LanguageItemViewHolder) holder, position);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    public LanguageItemViewHolder createLanguageItemViewHolder(ViewGroup parent, int viewType) {
        // single-select list item layout
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        return new LanguageItemViewHolder(view);
    }

    public void bindLanguageItem(final LanguageItemViewHolder holder, int position) {
        final String languageObject = items.get(position);
        holder.singleSelectRadioBtn.setTag(holder.getAdapterPosition());
        holder.singleSelectRadioBtn.setText(languageObject);

        // Both branches set the checked state because holders are recycled; a reused button would
        // otherwise keep the checked mark of its previous row.
        if (holder.getAdapterPosition() == selectedPosition)
            holder.singleSelectRadioBtn.setChecked(true);
        else holder.singleSelectRadioBtn.setChecked(false);


        holder.singleSelectRadioBtn.setOnClickListener(v -> {
            // Reads the position at tap time. The listener below receives the position captured
            // when the row was bound.
            selectedPosition = holder.getAdapterPosition();
            // The full rebind is what unchecks the previously selected row, since each bind
            // recomputes checked from selectedPosition. For example, with row 2 selected, tapping
            // row 5 sets selectedPosition to 5, and the rebind unchecks 2 and checks 5.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onLanguageSelected(languageObject, position);
            }
        });

    }

    public class LanguageItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.single_select_radio_btn)
        public AppCompatRadioButton singleSelectRadioBtn;


        LanguageItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }

    public interface OnLanguageSelectedListener {
        void onLanguageSelected(String language, int position);
    }
}
