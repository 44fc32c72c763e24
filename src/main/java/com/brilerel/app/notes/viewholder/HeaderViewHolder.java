/*
 * Fills a list section header with a note's date: setDateHeader asks NoteDateCategory for the
 * note's category and parses its modified date with the pattern yyyy-MM-dd. Category 1 shows Today
 * followed by day, short month and year, category 2 shows Yesterday with the same format, and
 * category 3 shows the full month name and year.
 */
package com.brilerel.app.notes.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;

import common.DateFormatter;
import common.Note;
import common.NoteDateCategory;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.dateTime)
    TextView dateTime;

    public HeaderViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void setDateHeader(Note note) {
        /**set section header*/
        String formattedDate;
        // Any other category value matches no case and leaves the TextView's current text
        // unchanged.
        switch (NoteDateCategory.getDateCategory(note)) {

            case 1: // today
                formattedDate = DateFormatter.formatDate(DateFormatter.parseDate(note.getModifiedDate(),"yyyy-MM-dd"),"dd MMM yyyy");
                dateTime.setText("Today, "+formattedDate);
                break;
            case 2: // yesterday
                formattedDate = DateFormatter.formatDate(DateFormatter.parseDate(note.getModifiedDate(),"yyyy-MM-dd"),"dd MMM yyyy");
                dateTime.setText("Yesterday, "+formattedDate);
                break;
            case 3: // previous month
                formattedDate = DateFormatter.formatDate(DateFormatter.parseDate(note.getModifiedDate(),"yyyy-MM-dd"),"MMMM yyyy");
                dateTime.setText(formattedDate);
                break;
        }

    }
}
