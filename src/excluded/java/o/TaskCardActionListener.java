/*
 * Receives an action of a given type on a task card at a list position.
 */
package o;

public interface TaskCardActionListener {
    void onAction(TaskCardBase taskCard, LeadActionType actionType, int position);
}
