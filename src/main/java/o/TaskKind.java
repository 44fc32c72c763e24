package o;

/**
 * What a task type is: an appointment (a start and an end) or a to-do (a due date).
 */
public enum TaskKind {
    APPOINTMENT, TODO
}
