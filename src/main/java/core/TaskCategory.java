/*
 * Lists task filter categories, including combined PendingAndOverdue, None and All.
 */
package core;

public enum TaskCategory {
    Pending,
    Completed,
    Overdue,
    Cancelled,
    PendingAndOverdue,
    None,
    All
}
