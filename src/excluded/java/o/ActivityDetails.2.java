/*
 * Holds an activity's id, event code, note, field list and invocation source, each filled by its
 * own setter. No getters exist here, and each setter stores the reference it is given as-is, null
 * included.
 */
package o;

import java.util.List;

public class ActivityDetails {
  private String ProspectActivityId;
  private int ActivityEvent;
  private String ActivityNote;
  private List<ActivityField> Fields;
  private InvocationSourceDetails LSQInvocationSourceDetails;

  public void setProspectActivityId(final String prospectActivityId) {
    ProspectActivityId = prospectActivityId;
  }

  public void setActivityEvent(final int activityEvent) {
    ActivityEvent = activityEvent;
  }

  public void setActivityNote(final String activityNote) {
    ActivityNote = activityNote;
  }

  /**
   * The list is stored, not copied, so later changes the caller makes to it show up here.
   */
  public void setFields(final List<ActivityField> fields) {
    Fields = fields;
  }

  public void setInvocationSourceDetails(final InvocationSourceDetails invocationSourceDetails) {
    LSQInvocationSourceDetails = invocationSourceDetails;
  }
}
