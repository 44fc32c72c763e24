/*
 * Listener told when a task starts and when it ends, each time with its availability.
 */
package o;

public interface TaskCallback {
  void onTaskStart(com.brilerel.app.models.MyTask request, TaskAvailability availability);

  void onTaskEnd(com.brilerel.app.models.MyTask request, TaskAvailability availability);
}
