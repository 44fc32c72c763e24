/*
 * Shows who last modified an item and when. The stored timestamp is parsed, converted with
 * DateUtils.toLocalTime and reformatted for display. Empty values leave the labels as they were,
 * and the download callbacks do nothing here.
 */
package com.brilerel.app.documentTab.details.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;

import com.brilerel.app.documentTab.details.downloads.DownloadResult;

import java.util.Date;

import common.AppUtils;
import common.DateTimeItem;
import common.ListItem;

import util.DateUtils;

public class DateTimeFieldViewHolder extends BaseViewHolder {
    @BindView(R.id.textView_modifiedBy)
    TextView textViewModifiedBy;
    @BindView(R.id.textView_modifiedOn)
    TextView textViewModifiedOn;

    public DateTimeFieldViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(ListItem list) {
        // Throws ClassCastException if the item is not a DateTimeItem.
        DateTimeItem dateTimeItem = (DateTimeItem) list;
        setModifiedOn(dateTimeItem);
        setModifiedBy(dateTimeItem);
    }

    private void setModifiedBy(DateTimeItem dateTimeItem) {
        // With an empty name the label is not cleared, so it keeps whatever text it already held.
        if(!TextUtils.isEmpty(dateTimeItem.getModifiedBy())) {
            textViewModifiedBy.setText(dateTimeItem.getModifiedBy());
        }
    }

    private void setModifiedOn(DateTimeItem dateTimeItem) {
        if (!TextUtils.isEmpty(dateTimeItem.getModifiedOn())) {
            try {
                // Expects a day, an abbreviated month, a four-digit year and a 12-hour time with
                // an AM/PM marker.
                Date date = AppUtils.parseDate(dateTimeItem.getModifiedOn(), "dd MMM yyyy hh:mm aa");
                Date outputDate = DateUtils.toLocalTime(date);
                // The output drops the year, adds a comma after the month and starts with a space.
                textViewModifiedOn.setText(AppUtils.formatDate(outputDate, " dd MMM, hh:mm aa"));
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void setAutoDownload(boolean autoDownload) {

    }

    @Override
    public void setProgress(int progress) {

    }

    @Override
    public void bindResult(DownloadResult downloadResult) {

    }
}
