package common;

import java.util.ArrayList;

/**
 * No setters exist, so each list stays null unless assigned elsewhere; callers must handle null.
 */
public final class TaskListFilter {
    private ArrayList<String> appointmentId;
    private ArrayList<String> category;
    private ArrayList<String> todoId;

    /**
     * Returns the live list, so changes made by callers reach this filter.
     */
    public final ArrayList<String> getTodoId() {
        return this.todoId;
    }

    public final ArrayList<String> getCategory() {
        return this.category;
    }

    public final ArrayList<String> getAppointmentId() {
        return this.appointmentId;
    }
}
