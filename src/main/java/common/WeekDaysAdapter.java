package common;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The calendar's row of weekday names, each a seventh of the screen wide, above its day columns.
 */
public class WeekDaysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<String> weekDays;

    public WeekDaysAdapter(Context context, List<String> weekDays) {
        this.context = context;
        this.weekDays = weekDays;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView name = new TextView(context);
        name.setLayoutParams(new RecyclerView.LayoutParams(context.getResources().getDisplayMetrics().widthPixels / 7, ViewGroup.LayoutParams.WRAP_CONTENT));
        name.setGravity(Gravity.CENTER);
        return new RecyclerView.ViewHolder(name) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(weekDays.get(position));
    }

    @Override
    public int getItemCount() {
        return weekDays.size();
    }
}
