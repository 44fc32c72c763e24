/*
 * Converts between the app's MyTask model and TaskRecord in both directions by copying values
 * through getters and setters. toTaskRecord fills a new TaskRecord from a task and ends by
 * choosing its status code from the TaskStateChecks results and the task's own status code.
 * toMyTask builds a new MyTask from a record. It takes the organisation and current user from the
 * HeaderData singleton and the creation date from the current time, and names the prospect through
 * prospectName. Neither method keeps state between calls.
 */
package o;

import android.content.Context;

import java.util.Date;

public class OpportunityTabViewHolder {
  /**
   * Builds a new TaskRecord on each call by reading the task's getters in the order below; a null
   * task throws NullPointerException at the first getter.
   */
  public static TaskRecord toTaskRecord(Context context, com.brilerel.app.models.MyTask task) {
    TaskRecord taskRecord = new TaskRecord();
    taskRecord.setTaskId(task.getTaskId());
    taskRecord.setCount(task.getAttemptCount());
    taskRecord.setDate(task.getStartDate());
    taskRecord.setOwnerId(task.getOwnerId());
    taskRecord.setUserName(task.getOwnerName());
    taskRecord.setDate(task.getDueDate());
    // Integer.parseInt turns text such as "15" into 15; null, empty or non-numeric reminder text
    // throws NumberFormatException and aborts the conversion.
    taskRecord.setReminder(Integer.parseInt(task.getReminderMinutes()));
    taskRecord.setCategory(task.getCategory());
    taskRecord.setPriority(task.getPriority());
    taskRecord.setCount(0);
    taskRecord.setStatusCode(task.getStatus());
    taskRecord.setRelatedEntityId(task.getRelatedEntityId());
    taskRecord.setRelatedEntityType(task.getRelatedEntityType());
    taskRecord.setCreatedBy(task.getCreatedBy());
    taskRecord.setTaskTypeId(task.getTaskTypeId());
    taskRecord.setTaskType(task.getTaskType());
    taskRecord.setUserName(task.getCreatedByName());
    taskRecord.setReminder(task.getReminderDate());
    taskRecord.setLocation(task.getLocation());
    taskRecord.setDate(task.getEndDate());
    taskRecord.setDate(task.getCompletedOn());
    taskRecord.setCount(task.getCompletionPercent());
    taskRecord.setProspectId(task.getProspectId());
    // 1100 only when none of the state checks match and the task carries that code; 1000 otherwise
    if (TaskStateChecks.isCompleted(task) || TaskStateChecks.isCancelled(task) || TaskStateChecks.isDeferred(task)) {
      taskRecord.setStatusCode(1000);
    } else if (task.getStatusCode().equals("1100")) {
      taskRecord.setStatusCode(1100);
    } else {
      taskRecord.setStatusCode(1000);
    } 
    return taskRecord;
  }
  
  /**
   * Creates a new MyTask on each call from the record and the optional prospect. Values the record
   * does not supply are fixed: delete status "0" and an empty error message.
   */
  public static com.brilerel.app.models.MyTask toMyTask(Context context, TaskRecord taskRecord, com.brilerel.app.models.Prospect prospect) {
    com.brilerel.app.models.MyTask task = new com.brilerel.app.models.MyTask();
    // The application object must be a BrowserAuthorizationStrategy; otherwise this cast throws
    // ClassCastException before any value is copied.
    BrowserAuthorizationStrategy browserAuthorizationStrategy = (BrowserAuthorizationStrategy)context.getApplicationContext();
    task.setOwnerId(taskRecord.getOwnerId());
    task.setTaskType(taskRecord.getTaskTypeName());
    task.setPriority(taskRecord.getPriority());
    task.setReminderMinutes(String.valueOf(taskRecord.getReminderMinutes()));
    task.setDescription(taskRecord.getDescription());
    task.setTaskType(taskRecord.getTaskType());
    task.setSyncState(taskRecord.getPendingState());
    task.setProspectId(taskRecord.getProspectId());
    // String concatenation turns the related entity id into text, so 42 becomes "42".
    task.setRelatedEntityId("" + taskRecord.getRelatedEntityId());
    task.setLocation(taskRecord.getLocation());
    task.setStatus(taskRecord.getStatusText());
    task.setProspectName(prospectName(prospect));
    task.setDeleteStatus("0");
    task.setErrorMessage("");
    task.setTaskTypeId(taskRecord.getTaskTypeId());
    // getUser() below must return a user, or the getId() calls throw NullPointerException.
    task.setOrgId(HeaderData.getInstance().getOrgId());
    // The creation time is the moment of conversion, not a value taken from the record.
    task.setCreatedOn(currentDateString());
    task.setCreatedBy(HeaderData.getInstance().getUser().getId());
    task.setModifiedBy(HeaderData.getInstance().getUser().getId());
    task.setAssignedBy(HeaderData.getInstance().getUser().getId());
    task.setLocationLabel(LocationLabels.resolve(context, taskRecord.getLocation()));
    task.setSyncState(false);
    // getTaskType() must be non-null here, since getCode() is called on its result.
    task.setTaskTypeCode(taskRecord.getTaskType().getCode());
    task.setCategory(taskRecord.getCategory());
    task.setRelatedEntityType(taskRecord.getRelatedEntityType());
    task.setReminder(taskRecord.getReminder());
    task.setCreatedByName(taskRecord.getCreatedByName());
    task.setCompletedOn(taskRecord.getCompletedOn());
    task.setTaskId(taskRecord.getTaskId());
    task.setStatus(taskRecord.getStatusCode());
    task.setTaskType(taskRecord.getTaskType());
    task.setStatus(taskRecord.getStatusName());
    task.setSyncState(taskRecord.getSyncState());
    task.setModifiedBy(taskRecord.getModifiedBy());
    task.setSubject(taskRecord.getSubject());
    return task;
  }
  
  // Current time in the "/Date(millis+0000)/" JSON date form
  private static String currentDateString() {
    return "/Date(" + (new Date()).getTime() + "+0000)/";
  }
  
  /**
   * Returns "" when there is no prospect and "X Y" when first name X and last name Y both exist.
   * When only one name exists, that name is returned alone: first X with a null last name gives X.
   * When neither name exists, the email address is returned.
   */
  private static String prospectName(com.brilerel.app.models.Prospect prospect) {
    if (prospect == null)
      return ""; 
    if (prospect.getFirstName() == null && prospect.getLastName() == null)
      return prospect.getEmailAddress(); 
    if (prospect.getFirstName() != null && prospect.getLastName() != null)
      return prospect.getFirstName() + " " + prospect.getLastName(); 
    if (prospect.getFirstName() != null && prospect.getLastName() == null)
      return prospect.getFirstName(); 
    return prospect.getLastName();
  }
}
