/*
 * Shows two lists in one RecyclerView: check-in records fill the first positions and activity log
 * entries follow them. Every row uses the same layout, held in ItemViewHolder, and bindItem picks
 * the source list by position before setting label, icon, time and detail text. Each timestamp is
 * parsed with a pattern for its source format but always displayed as hour, minute and AM/PM; the
 * check-in path also converts to local time first.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.List;

public class CheckInLogAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The adapter keeps the caller's list objects rather than copies, so bindItem and getItemCount
     * read whatever they hold at that moment.
     */
    private List<CheckInRecord> items;
    private List<ActivityLogEntry> extraItems;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder instances.
        bindItem((ItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because all rows share one layout.
        return inflateViewHolder(parent, viewType);
    }

    public CheckInLogAdapter(Context context, List<CheckInRecord> logs, List<ActivityLogEntry> extraLogs) {
        this.context = context;
        this.items = logs;
        this.extraItems = extraLogs;
    }

    public ItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131559291, parent, false));
    }

    public void bindItem(ItemViewHolder itemViewHolder, int position) {
        // Check-in records come first, followed by the extra log entries.
        if (position < this.items.size()) {
            CheckInRecord log = this.items.get(position);
            // Any type other than exactly "CHECKIN" is labelled as a check-out.
            if (log.getType().equals("CHECKIN")) {
                itemViewHolder.typeText.setText("Check-in");
                itemViewHolder.icon.setImageResource(2131231313);
            } else {
                itemViewHolder.typeText.setText("Check-out");
                itemViewHolder.icon.setImageResource(2131231316);
            }
            itemViewHolder.timeText.setText(formatTimeFromUtc(log.getTimestamp(), "MM/dd/yyyy hh:mm:ss a"));
            itemViewHolder.detailText.setText(log.getDescription());
            return;
        }
        // Positions past the records shift into the second list: with 3 records and 2 entries,
        // position 4 reads extraItems index 1.
        ActivityLogEntry entry = this.extraItems.get(position - this.items.size());
        itemViewHolder.typeText.setText(entry.getTitle());
        itemViewHolder.timeText.setText(formatTime(entry.getTimestamp(), "yyyy-MM-dd HH:mm:ss"));
        itemViewHolder.icon.setImageResource(2131231259);
        itemViewHolder.detailText.setText(entry.getDescription());
    }

    /**
     * The pattern describes the input string only; output keeps just the time of day, so a value
     * parsed as hour 14, minute 05 shows "02:05 PM". A null parse result gives an empty string.
     */
    private String formatTime(String value, String pattern) {
        Date date = AppUtils.parseDate(value, pattern);
        return date == null ? "" : AppUtils.formatDate(date, "hh:mm a");
    }

    private String formatTimeFromUtc(String value, String pattern) {
        // Works like formatTime but passes the parsed date through AppUtils.toLocalTime before
        // formatting; if that yields null, the row shows an empty string.
        Date date = AppUtils.toLocalTime(AppUtils.parseDate(value, pattern));
        return date == null ? "" : AppUtils.formatDate(date, "hh:mm a");
    }

    @Override
    public int getItemCount() {
        // The total is the sum of both lists, matching the split that bindItem uses.
        return this.extraItems.size() + this.items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView typeText;
        public TextView timeText;
        public TextView detailText;

        public ItemViewHolder(View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(2131363566);
            this.typeText = (TextView) view.findViewById(2131363567);
            this.timeText = (TextView) view.findViewById(2131363568);
            this.detailText = (TextView) view.findViewById(2131363565);
        }
    }
}
