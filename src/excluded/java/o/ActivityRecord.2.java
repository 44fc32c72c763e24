/*
 * Mutable record of one activity notification: a numeric id and action type, a message, lead and
 * task ids, a read flag held as an int, a date-time kept as a raw string, a contact name, and five
 * free-form extra strings. All values pass through plain getters and setters with no validation,
 * so any value, including null, is stored exactly as given.
 */
package o;

public class ActivityRecord {
    /**
     * Fields without a modifier, like this one, are package-private, so other classes in package o
     * can read or write them directly without going through the accessors.
     */
    int ID;
    String NotificationMessage;
    int ActionType;

    String LeadID;
    String TaskID;
    int isRead;
    String dateTime;
    private String FirstName;
    private String LastName;
    String field1;
    String field2;
    String field3;
    String field4;
    String field5;
    private String EmailAddress;
    String Phone;

    /**
     * The numbered extra accessors map one to one onto field1 through field5: getExtra1 and
     * setExtra1 use field1, getExtra2 uses field2, and so on up to getExtra5.
     */
    public String getExtra1() {
        return field1;
    }

    public void setExtra1(String extra1) {
        this.field1 = extra1;
    }

    public String getExtra2() {
        return field2;
    }

    public void setExtra2(String extra2) {
        this.field2 = extra2;
    }

    public String getExtra3() {
        return field3;
    }

    public void setExtra3(String extra3) {
        this.field3 = extra3;
    }

    public String getExtra4() {
        return field4;
    }

    public void setExtra4(String extra4) {
        this.field4 = extra4;
    }

    public String getExtra5() {
        return field5;
    }

    public void setExtra5(String extra5) {
        this.field5 = extra5;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        this.FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        this.LastName = lastName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getId() {

        return ID;
    }

    public void setId(int id) {
        this.ID = id;
    }

    public int getActionType() {
        return ActionType;
    }

    public void setActionType(int actionType) {
        this.ActionType = actionType;
    }

    /**
     * Held as an int rather than a boolean; the class gives no meaning to particular numbers and
     * accepts any value.
     */
    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getLeadId() {
        return LeadID;
    }

    public void setLeadId(String leadId) {
        this.LeadID = leadId;
    }

    public String getNotificationMessage() {
        return NotificationMessage;
    }

    public void setNotificationMessage(String notificationMessage) {
        this.NotificationMessage = notificationMessage;
    }

    public String getTaskId() {
        return TaskID;
    }

    public void setTaskId(String taskId) {
        this.TaskID = taskId;
    }
}
