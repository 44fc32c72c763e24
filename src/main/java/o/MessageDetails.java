/*
 * Mutable record of one text message and its lead: contact email and phone, names, body, receipt
 * time, status, ids and the sent and original part counts. Most fields have setters only. Only the
 * lead name, phone number and prospect id can be read back through methods.
 */
package o;

public class MessageDetails {

    /**
     * Fields are package-private, so other classes in package o can read them directly.
     */
    String emailAddress;
    String groupId;
    String FirstName;
    String PhoneNumber;
    String notificationId;
    int status;
    String Message;
    /**
     * Has no setter; only code in the same package can assign it.
     */
    String messageReceivedTime;
    String ProspectId;
    String LastName;
    String LeadName;
    /**
     * The sent and original part counts are set independently, and nothing here compares them.
     */
    int SentMessagePartsCount;
    String messageId;
    int originalMessagePartsCount;


    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setSentMessagePartsCount(int sentMessagePartsCount) {
        SentMessagePartsCount = sentMessagePartsCount;
    }

    public void setOriginalMessagePartsCount(int originalMessagePartsCount) {
        this.originalMessagePartsCount = originalMessagePartsCount;
    }

    public String getLeadName() {
        return LeadName;
    }

    public void setLeadName(String leadName) {
        LeadName = leadName;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getProspectId() {
        return ProspectId;
    }

    public void setProspectId(String prospectId) {
        ProspectId = prospectId;
    }
}
