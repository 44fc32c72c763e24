/*
 * RecyclerView adapter that shows a list of TaskCardBase cards. The list is kept by reference, not
 * copied. View holders come from a TaskCardViewHolderFactory, keyed by a view type that
 * getItemViewType derives from each card's task state or its own agenda type. Binding first gives
 * each card its holder, then passes the holder the card, its position, the action listener and the
 * showDetails and enableSwipe flags. When showCheckbox is on, the item width is adjusted first.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class TaskCardAdapter extends RecyclerView.Adapter {
    private final TaskActionListener actionListener;
    private final boolean enableSwipe;
    private int horizontalMargin;
    private int itemSpacing;
    /**
     * Set to -1 in the constructor. The value -1 tells applyItemWidth to leave widths alone.
     */
    private final int parentWidth;
    private final boolean showCheckbox;
    private final boolean showDetails;
    private final ArrayList<TaskCardBase> fenneTro;
    private final TaskCardViewHolderFactory viewHolderFactory;

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int i) {
        bindTaskCardViewHolder((TaskCardViewHolder) viewHolder, i);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) createTaskCardViewHolder(viewGroup, i);
    }

    public TaskCardAdapter(@NotNull ArrayList<TaskCardBase> fenneTroList, @NotNull TaskActionListener actionListener, boolean showDetails, boolean showCheckbox, boolean enableSwipe) {
        licenseKey.extraCallback(fenneTroList, "fenneTroList");
        licenseKey.extraCallback(actionListener, "actionListener");
        this.fenneTro = fenneTroList;
        this.actionListener = actionListener;
        this.showDetails = showDetails;
        this.showCheckbox = showCheckbox;
        this.enableSwipe = enableSwipe;
        this.viewHolderFactory = new TaskCardViewHolderFactory();
        this.parentWidth = -1;
        // Both spacing values come from encodeUtf8Buffer.onMessageChannelReady, called with 12 and
        // 34, and only applyItemWidth reads them.
        this.horizontalMargin = encodeUtf8Buffer.onMessageChannelReady(12);
        this.itemSpacing = encodeUtf8Buffer.onMessageChannelReady(34);
    }

    @NotNull
    public TaskCardViewHolder createTaskCardViewHolder(@NotNull ViewGroup viewGroup, int i) {
        licenseKey.extraCallback(viewGroup, "parent");
        // Along with the parent and the view type, the factory receives the showCheckbox flag.
        return this.viewHolderFactory.ICustomTabsCallback(viewGroup, i, this.showCheckbox);
    }

    /**
     * The position must lie within the list, or get throws IndexOutOfBoundsException.
     */
    public void bindTaskCardViewHolder(@NotNull TaskCardViewHolder taskCardViewHolder, int i) {
        licenseKey.extraCallback(taskCardViewHolder, "holder");
        Object card = this.fenneTro.get(i);
        licenseKey.extraCallbackWithResult(card, "fenneTroList[position]");
        TaskCardBase taskCardBase = (TaskCardBase) card;
        if (this.showCheckbox) {
            View view = taskCardViewHolder.itemView;
            licenseKey.extraCallbackWithResult(view, "holder.itemView");
            // The width is adjusted before the card binds, and only in checkbox mode.
            applyItemWidth(view, i);
        }
        // The card receives the holder first. The list is then read again at the same position for
        // the holder's own binding, and both reads yield the same card unless the list changes in
        // between.
        taskCardBase.onNavigationEvent(taskCardViewHolder);
        Object boundCard = this.fenneTro.get(i);
        licenseKey.extraCallbackWithResult(boundCard, "fenneTroList[position]");
        taskCardViewHolder.onNavigationEvent((TaskCardBase) boundCard, i, this.actionListener, this.showDetails, this.enableSwipe);
    }

    @Override
    public int getItemCount() {
        return this.fenneTro.size();
    }

    /**
     * With a known state, OVERDUE, PENDING and COMPLETED map to their own agenda types. Otherwise
     * the card's AgendaItemType decides, falling back to 1 when a state exists and to 0 when it
     * does not.
     */
    @Override
    public int getItemViewType(int i) {
        Integer state;
        TaskState taskState;
        TaskState currentState = null;
        TaskStateHolder stateHolder = this.fenneTro.get(i).onNavigationEvent();
        // The state branch applies only when the card has a holder whose asInterface() is non-null
        // and whose getState() is non-null. Otherwise control drops to the fallback at the end.
        if ((stateHolder != null ? stateHolder.asInterface() : null) != null) {
            TaskStateHolder stateHolder2 = this.fenneTro.get(i).onNavigationEvent();
            if (stateHolder2 == null || (taskState = stateHolder2.asInterface()) == null) {
                state = null;
            } else {
                state = taskState.getState();
            }
            boolean isCompleted = false;
            if (state != null) {
                TaskStateHolder stateHolder3 = this.fenneTro.get(i).onNavigationEvent();
                TaskState taskState2 = stateHolder3 != null ? stateHolder3.asInterface() : null;
                TaskState overdueState = TaskState.OVERDUE;
                if (taskState2 == overdueState) {
                    return AgendaItemType.OVERDUE.getAgendaType();
                }
                TaskStateHolder stateHolder4 = this.fenneTro.get(i).onNavigationEvent();
                if ((stateHolder4 != null ? stateHolder4.asInterface() : null) == TaskState.PENDING) {
                    return AgendaItemType.PENDING.getAgendaType();
                }
                TaskStateHolder stateHolder5 = this.fenneTro.get(i).onNavigationEvent();
                if (stateHolder5 != null) {
                    currentState = stateHolder5.asInterface();
                }
                if (currentState == TaskState.COMPLETED) {
                    isCompleted = true;
                }
                if (isCompleted) {
                    return AgendaItemType.COMPLETED.getAgendaType();
                }
                // A card with any other state uses its own AgendaItemType if it has one.
                AgendaItemType agendaItemType = this.fenneTro.get(i).extraCallbackWithResult();
                if (agendaItemType != null) {
                    return agendaItemType.getAgendaType();
                }
                return 1;
            }
        }
        // Example: a card with no state holder and a null agenda type gives 0. A card whose state
        // is set but is not overdue, pending or completed, and whose agenda type is null, gives 1.
        AgendaItemType agendaItemType2 = this.fenneTro.get(i).extraCallbackWithResult();
        if (agendaItemType2 != null) {
            return agendaItemType2.getAgendaType();
        }
        return 0;
    }

    /**
     * Example with parentWidth 1000, horizontalMargin 30 and itemSpacing 80: a single item gets
     * 970, the first and last of several items get 890, and each middle item gets 810.
     */
    private void applyItemWidth(View view, int i) {
        if (this.parentWidth != -1) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            licenseKey.extraCallbackWithResult(layoutParams, "itemView.layoutParams");
            int itemCount = getItemCount();
            if (itemCount == 1) {
                layoutParams.width = this.parentWidth - this.horizontalMargin;
                return;
            }
            itemCount = getItemCount() - 1;
            // The first and last positions skip this branch and share the single-spacing width.
            if (i != 0) {
                if (i != itemCount) {
                    layoutParams.width = (this.parentWidth - this.horizontalMargin) - (this.itemSpacing * 2);
                    return;
                }
            }
            layoutParams.width = (this.parentWidth - this.horizontalMargin) - this.itemSpacing;
        }
    }
}
