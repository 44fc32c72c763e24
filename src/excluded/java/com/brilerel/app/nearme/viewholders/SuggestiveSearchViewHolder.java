/*
 * Shows one search suggestion row. The secondary text is shown as given, and the primary text gets
 * a base color, with the leading part that matches the typed query recolored. Tapping the row
 * reports the suggestion through a listener. bind stores the item and the listener that
 * onItemClicked reads later.
 */
package com.brilerel.app.nearme.viewholders;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.StyledText;
import common.StyledTextFormatter;
import common.SuggestionClickListener;
import common.SuggestionItem;

public class SuggestiveSearchViewHolder extends RecyclerView.ViewHolder {

    private Context context;

    @BindView
    TextView primaryText;

    @BindView
    TextView secondaryText;

    private SuggestionItem item;
    private SuggestionClickListener clickListener;
    private View itemView;

    public SuggestiveSearchViewHolder(final Context context, final View itemView) {
        super(itemView);
        // Fills primaryText and secondaryText from itemView, which bind needs before it sets text.
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.itemView = itemView;
    }

    public void bind(final String query, SuggestionItem item, SuggestionClickListener clickListener) {
        this.item = item;
        this.clickListener = clickListener;
        // A null item is still stored, so a listener left on the row from an earlier bind finds no
        // item and does nothing.
        if(item == null) {
            return;
        }
        if(item.getSuggestion() != null) {
            secondaryText.setText(item.getSuggestion().getSecondaryText());
        }
        highlightText(query, item);
        itemView.setOnClickListener(this::onItemClicked);
    }


    private void highlightText(String query, SuggestionItem item) {
        if(item.getSuggestion() == null) {
            return;
        }
        String fullText = item.getSuggestion().getPrimaryText();
        StyledText styledText = new StyledText.Builder()
                .setText(fullText)
                .addSpan(new ForegroundColorSpan(context.getResources().getColor(2131099709)))
                .build();

        String matchedText = query.trim();
        SpannableStringBuilder stringSpan = new StyledTextFormatter().format(styledText);
        // This is a case-insensitive prefix match only. For example, the query " caf " trims to
        // "caf", and in "Cafe Rio" characters 0 to 3 get the match color. If the query is longer
        // than the text, there is no match. An empty query matches with a zero-length span.
        if (fullText.regionMatches(true, 0, matchedText, 0, matchedText.length())) {
            stringSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(2131099969)), 0, matchedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        primaryText.setText(stringSpan, TextView.BufferType.SPANNABLE);
    }

    private void onItemClicked(View view) {
        if(clickListener != null && item != null && item.getSuggestion() != null) {
            // Reports the suggestion's primary text together with the query stored on the item.
            clickListener.onSuggestionClick(item.getSuggestion().getPrimaryText(), item.getQuery());
        }
    }

}
