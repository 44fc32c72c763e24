/*
 * Turns one agenda row into a card. classifyTask reads the row's node info, plus the optional
 * section info and task, to decide whether the row is a section header, a section footer or a task
 * in some state. createCard then builds a SectionCard keyed by the category key, or a TaskCardItem
 * keyed by the task's user task id. Every card then gets the same selected day, the factory's
 * context and the node info.
 */
package core;

import android.content.Context;

import com.brilerel.app.models.MyTask;

public final class TaskCardFactory {
    /**
     * Handed to every card built, so the cards share this one context.
     */
    private final Context context;

    public TaskCardFactory(Context context) {
        NullChecks.checkParameterNotNull(context, "context");
        this.context = context;
    }

    public final TaskCardBase createCard(MyTask myTask, JpNodeInfo jpNodeInfo, SectionInfo sectionInfo, AgendaDay selectedDay) {
        NullChecks.checkParameterNotNull(jpNodeInfo, "jpNodeInfo");
        NullChecks.checkParameterNotNull(selectedDay, "selectedDay");
        // myTask and sectionInfo may be null here; the case that runs checks the one it needs
        // before use.
        AgendaItemType agendaItemType = classifyTask(myTask, sectionInfo, jpNodeInfo);
        TaskCardBase headerCard = null;
        // Every value classifyTask can return has a case here that assigns headerCard, so the
        // setters after the switch always get a card.
        switch (agendaItemType) {
            case HEADER:
                // A header needs sectionInfo with a header category, whose key becomes the card's
                // key.
                NullChecks.checkNotNull(sectionInfo);
                SectionCategory taskCategory = sectionInfo.getHeaderCategory();
                NullChecks.checkNotNull(taskCategory);
                SectionCard taskCard = new SectionCard(taskCategory.getKey());
                taskCard.setCategory(sectionInfo.getHeaderCategory());
                taskCard.setItemType(AgendaItemType.HEADER);
                headerCard = taskCard;
                break;
            case FOOTER:
                NullChecks.checkNotNull(sectionInfo);
                SectionCategory taskCategory2 = sectionInfo.getFooterCategory();
                NullChecks.checkNotNull(taskCategory2);
                SectionCard taskCard2 = new SectionCard(taskCategory2.getKey());
                taskCard2.setCategory(sectionInfo.getFooterCategory());
                taskCard2.setItemType(AgendaItemType.FOOTER);
                headerCard = taskCard2;
                break;
            // The task cases differ only in the item type and task state they set; each needs a
            // task with a user task id to key the card.
            case OVERDUE:
                NullChecks.checkNotNull(myTask);
                String userTaskId = myTask.getUserTaskId();
                NullChecks.checkExpressionNotNull(userTaskId, "myTask!!.userTaskId");
                TaskCardItem taskCard3 = new TaskCardItem(userTaskId);
                taskCard3.setItemType(AgendaItemType.OVERDUE);
                taskCard3.setTaskState(TaskState.OVERDUE);
                taskCard3.setTask(myTask);
                headerCard = taskCard3;
                break;
            case COMPLETED:
                NullChecks.checkNotNull(myTask);
                String userTaskId2 = myTask.getUserTaskId();
                NullChecks.checkExpressionNotNull(userTaskId2, "myTask!!.userTaskId");
                TaskCardItem taskCard4 = new TaskCardItem(userTaskId2);
                taskCard4.setItemType(AgendaItemType.COMPLETED);
                taskCard4.setTaskState(TaskState.COMPLETED);
                taskCard4.setTask(myTask);
                headerCard = taskCard4;
                break;
            case PENDING:
                NullChecks.checkNotNull(myTask);
                String userTaskId3 = myTask.getUserTaskId();
                NullChecks.checkExpressionNotNull(userTaskId3, "myTask!!.userTaskId");
                TaskCardItem taskCard5 = new TaskCardItem(userTaskId3);
                taskCard5.setItemType(AgendaItemType.PENDING);
                taskCard5.setTaskState(TaskState.PENDING);
                taskCard5.setTask(myTask);
                headerCard = taskCard5;
                break;
            case CANCELLED:
                NullChecks.checkNotNull(myTask);
                String userTaskId4 = myTask.getUserTaskId();
                NullChecks.checkExpressionNotNull(userTaskId4, "myTask!!.userTaskId");
                TaskCardItem taskCard6 = new TaskCardItem(userTaskId4);
                taskCard6.setItemType(AgendaItemType.CANCELLED);
                taskCard6.setTaskState(TaskState.CANCELLED);
                taskCard6.setTask(myTask);
                headerCard = taskCard6;
                break;
        }
        // These settings are common to both card kinds, so they are applied once after the switch.
        headerCard.setSelectedDay(selectedDay);
        headerCard.setContext(this.context);
        headerCard.setNodeInfo(jpNodeInfo);
        return headerCard;
    }

    // Section rows come without a task; task rows are sorted by state and due time.
    private final AgendaItemType classifyTask(MyTask myTask, SectionInfo sectionInfo, JpNodeInfo jpNodeInfo) {
        // The header test runs before the footer test, so a node reporting both is treated as a
        // header.
        if (sectionInfo != null && myTask == null && jpNodeInfo.isHeader()) {
            return AgendaItemType.HEADER;
        }
        if (sectionInfo != null && myTask == null && jpNodeInfo.isFooter()) {
            return AgendaItemType.FOOTER;
        }
        // This test comes before the completed test, so a STARTED task, or any task due later than
        // now, is pending even if its state says COMPLETED.
        if (jpNodeInfo.getTaskState() == TaskState.STARTED || jpNodeInfo.getDueTimeMillis() > System.currentTimeMillis()) {
            return AgendaItemType.PENDING;
        }
        // A past-due task counts as completed if either the task itself or the node's state says
        // so, ahead of the overdue test.
        if (TaskUtils.isCompleted(myTask) || jpNodeInfo.getTaskState() == TaskState.COMPLETED) {
            return AgendaItemType.COMPLETED;
        }
        // Example: a task that is not completed and was due 1000 ms ago becomes OVERDUE.
        if (jpNodeInfo.getDueTimeMillis() < System.currentTimeMillis() || jpNodeInfo.getTaskState() == TaskState.OVERDUE) {
            return AgendaItemType.OVERDUE;
        }
        // Reached when the due time equals the current time and the state is not OVERDUE; such a
        // row is shown as pending.
        return AgendaItemType.PENDING;
    }
}
