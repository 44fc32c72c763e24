/*
 * Drives a three-step progress strip in a RecyclerView. The constructor builds a fixed list of
 * three TabItem steps with localized titles and both flags cleared. selectScreen and selectNext
 * change the items' active and completed flags and the shared selectedPosition, then ask
 * RecyclerView to rebind. onBindViewHolder reads those same flags and selectedPosition to pick
 * each row's background and icon.
 */
package o;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the three-step progress strip: call details, upload recording, summary.
 */
public class SummaryItemViewHolder_ViewBinding extends RecyclerView.Adapter<SummaryItemViewHolder_ViewBinding.ItemHolder> {
    /**
     * Kept from construction and used for every resource lookup during binding.
     */
    private Context context;
    /**
     * Starts at 0, but item 0 is not yet active, so every row binds gray until selectScreen or
     * selectNext sets its flags.
     */
    private int selectedPosition = 0;
    /**
     * Always holds exactly three items that are changed in place; list index equals adapter
     * position.
     */
    private List<TabItem> items;

    public SummaryItemViewHolder_ViewBinding(Context context) {
        this.context = context;
        items = buildItems(context);
    }

    private List<TabItem> buildItems(Context context) {
        // The order of the adds fixes positions 0, 1 and 2, which indexForScreen and selectNext
        // depend on.
        List<TabItem> tabItems = new ArrayList<>();
        tabItems.add(new TabItem(StringResources.get(context, R.string.activity_menu_fill_call_details), false,false));
        tabItems.add(new TabItem(StringResources.get(context, R.string.call_list_action_upload_recording), false,false));
        tabItems.add(new TabItem(StringResources.get(context, R.string.summary), false,false));
        return tabItems;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        TabItem item = items.get(position);
        holder.title.setText(item.getTitle());
        // Three cases: active and selected gives green with a check; completed and not selected
        // gives the dark green background tinted with render_background and a circled check;
        // anything else gives gray with an empty checkbox. For example, after selectNext from 0,
        // item 0 is completed and 0 != 1, so it takes the tinted branch.
        if (item.isActive() && position == selectedPosition) {
            holder.container.setBackground(context.getResources().getDrawable(R.drawable.ic_background_rounded_green));
            holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_circle));
        } else if (item.isCompleted() && position != selectedPosition) {
            Drawable background = DrawableHelper.getDrawable(context, R.drawable.ic_background_rounded_green_dark);
            // If the helper returns null, the container keeps whatever background the recycled row
            // already had, but the icon is still replaced.
            if(background != null) {
                background.setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.render_background), PorterDuff.Mode.SRC_IN));
                holder.container.setBackground(background);
            }

            holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_circle_circled));
        } else {
            holder.container.setBackground(context.getResources().getDrawable(R.drawable.ic_background_rounded_gray));
            holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_checkbox_circle));
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_screen_summary, parent, false);
        // Every item gets an equal share of the parent's measured width, e.g. 900 px / 3 = 300 px.
        view.setMinimumWidth(parent.getMeasuredWidth()/getItemCount());
        return new ItemHolder(view);
    }

    public TabItem getItem(int index) {
        // Returns null for any index outside 0 to size-1, for example -1 or 3.
        return index > -1 && index < items.size() ? items.get(index) : null;
    }

    /**
     * Marks every step before the target completed and the target active; unknown names give -1
     * and change nothing.
     */
    public void selectScreen(String screenIdentifier) {
        int screenIndex = indexForScreen(screenIdentifier);
        if (screenIndex < 0 || screenIndex > items.size()) {
            // Leaves both the flags and selectedPosition unchanged.
            return;
        }
        // For example, "UploadAudioFragment" gives 1, so item 0 becomes completed and inactive and
        // item 1 becomes active. Items after the target keep their old flags.
        for (int i = 0; i < screenIndex; i++) {
            TabItem item = getItem(i);
            item.setActive(false);
            item.setCompleted(true);
        }
        selectedPosition = screenIndex;
        TabItem selected = getItem(selectedPosition);
        selected.setActive(true);
        selected.setCompleted(false);
        // A full refresh is used because any number of earlier items may have changed.
        notifyDataSetChanged();
    }

    /**
     * RecordingFragment and FillFormFragment both give 0: the recording comes before the call
     * details step, which the activity is created in before its recording is uploaded.
     */
    private int indexForScreen(String fragmentName) {
        switch (fragmentName) {
            case "FillFormFragment" :
                return 0;
            case "UploadAudioFragment" :
                return 1;
            case "RecordingFragment" :
                return 0;
            default:
                return -1;
        }
    }

    /**
     * Moves the selection forward one step, completing the previous one; past the last item the
     * position still grows but no item changes.
     */
    public void selectNext() {
        int previous  = selectedPosition;
        selectedPosition =  selectedPosition +1;
        // For example, from position 1 the previous index is 1 and the new position is 2, which is
        // less than 3. Item 1 is completed and item 2 becomes active, and only those two rows are
        // rebound.
        if (previous > -1 && selectedPosition < items.size()) {
            items.get(previous).setCompleted(true);
            items.get(previous).setActive(false);
            items.get(selectedPosition).setActive(true);
            notifyItemChanged(previous);
            notifyItemChanged(selectedPosition);
        } else if(selectedPosition == items.size()-1) {
            items.get(selectedPosition).setActive(true);
            notifyItemChanged(selectedPosition);
        }
    }

    /**
     * Looks up the three child views once per inflated row, so binding reuses them instead of
     * searching the row again.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        private FrameLayout container;
        private ImageView icon;
        private TextView title;

        ItemHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            container = (FrameLayout) itemView.findViewById(R.id.container);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            title = (TextView) itemView.findViewById(R.id.title);
        }
    }
}
