/*
 * RecyclerView adapter that shows TaskCard items as view holders that TaskCardFactory builds from
 * each item's type. When totalWidth is not -1, each card's width is set from its position before
 * binding. Every created or bound card is measured, so maxHeight holds the tallest height seen;
 * that value only grows, since clearItems does not reset it. addItems appends to the list and
 * clearItems empties it, each followed by a full data-set change notice.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class TaskCardAdapter extends RecyclerView.Adapter {
    private final TaskCardFactory factory;
    private final int totalWidth;
    private final ArrayList<TaskCard> items;
    private int horizontalPadding;
    private int maxHeight;
    private int itemGap;

    public TaskCardAdapter(boolean isDarkMode, TaskCardActionCallback taskCardActionCallback, int totalWidth) {
        ArgumentChecks.checkNotNull(taskCardActionCallback, "taskCardActionCallback");
        this.totalWidth = totalWidth;
        items = new ArrayList<>();
        factory = new TaskCardFactory(isDarkMode, taskCardActionCallback);
        // Padding and gap are converted once from dp to pixels at construction.
        horizontalPadding = DisplayUtils.dp(12);
        itemGap = DisplayUtils.dp(34);
    }

    public TaskCardViewHolder createHolder(ViewGroup parent, int index) {
        ArgumentChecks.checkNotNull(parent, "parent");
        // The new view is measured before any data is bound, so its unbound height also counts
        // toward maxHeight.
        TaskCardViewHolder viewHolder = factory.createViewHolder(parent, index);
        View view = viewHolder.itemView;
        ArgumentChecks.checkExpressionNotNull((Object)view, "viewHolder.itemView");
        measureHeight(view);
        return viewHolder;
    }

    public void bindHolder(TaskCardViewHolder holder, int position) {
        ArgumentChecks.checkNotNull((Object)holder, "holder");
        View view = holder.itemView;
        ArgumentChecks.checkExpressionNotNull((Object)view, "holder.itemView");
        // Width is set before binding and measuring so the height is measured at the card's final
        // width.
        applyWidth(view, position);
        TaskCard item = (TaskCard)items.get(position);
        ArgumentChecks.checkExpressionNotNull((Object)item, "taskList[position]");
        holder.bind(item);
        View viewH = holder.itemView;
        ArgumentChecks.checkExpressionNotNull((Object)viewH, "holder.itemView");
        measureHeight(viewH);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type is the view type, which RecyclerView passes back to onCreateViewHolder
        // and on to the factory.
        return ((TaskCard) items.get(position))
                .getTaskCard()
                .getItemType();
    }

    public final void addItems(List<? extends TaskCard> items) {
        // A null list is ignored, and new items are added after the existing ones rather than
        // replacing them.
        if (items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public final void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public final int getMaxHeight() {
        return maxHeight;
    }

    private final void measureHeight(View itemView) {
        // The width spec is EXACTLY the layout width when one is set, else 0 (UNSPECIFIED). The
        // height spec is 0, so the view measures to its own wanted height at that width.
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        int widthSpec = layoutParams != null && layoutParams.width > 0
                ? View.MeasureSpec.makeMeasureSpec(layoutParams.width, View.MeasureSpec.EXACTLY) : 0;
        itemView.measure(widthSpec, 0);
        final int measuredHeight = itemView.getMeasuredHeight();
        if (measuredHeight > maxHeight) {
            maxHeight = measuredHeight;
        }
    }

    private final void applyWidth(View itemView, int index) {
        // A totalWidth of -1 leaves each card's layout width as it is.
        if (totalWidth == -1) return;
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        ArgumentChecks.checkExpressionNotNull(layoutParams, "itemView.layoutParams");
        // A single card gets totalWidth less padding. First and last cards also lose one gap, and
        // middle cards lose two. Example with totalWidth 1000, padding 36 and gap 102 pixels: a
        // single card is 964, the end cards are 862, and middle cards are 760.
        int i = getItemCount() == 1 ? totalWidth - horizontalPadding : (index != 0 && index != getItemCount() - 1 ? totalWidth - horizontalPadding - (itemGap * 2) : totalWidth - horizontalPadding - itemGap);
        layoutParams.width = i;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindHolder((TaskCardViewHolder) viewHolder, position);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) createHolder(parent, viewType);
    }
}
