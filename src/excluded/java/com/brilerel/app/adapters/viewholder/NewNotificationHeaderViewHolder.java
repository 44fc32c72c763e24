/*
 * Shows a notification list section header and picks its label from the header's type.
 */
package com.brilerel.app.adapters.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import o.NotificationHeader;
import o.NotificationHeaderHelper;

public class NewNotificationHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView TextView dateTime;
    private Context context;

    public NewNotificationHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Taken from the row view and kept for the color lookup in bind.
        context = itemView.getContext();
    }

    public void bind(NotificationHeader header) {
        int headerType = NotificationHeaderHelper.getHeaderType(header.getType());
        dateTime.setTextColor(context.getResources().getColor(2131099719));
        // The text color is reset on every call. Only types 1 and 2 set text; any other value
        // leaves whatever text the view already shows.
        switch (headerType) {
            case 1:
                dateTime.setText(2131888466);
                break;
            case 2:
                dateTime.setText(2131887202);
                break;
        }
    }
}
