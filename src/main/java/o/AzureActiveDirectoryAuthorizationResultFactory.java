/*
 * Mutable record of id, callType, duration, timeStamp and phoneNumber, each with a plain getter
 * and setter. id and timeStamp are long and the other two numbers are int. No units, ranges or
 * checks are applied, so callers must agree on what the stored numbers mean.
 */
package o;

public class AzureActiveDirectoryAuthorizationResultFactory {

    private long id;

    private int callType;

    private int duration;

    private long timeStamp;

    private String phoneNumber;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
