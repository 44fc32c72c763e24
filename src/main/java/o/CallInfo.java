/*
 * Read-only holder for a phone number, a call session id and a list of prospects; no setters
 * exist, so nothing in the class assigns them.
 */
package o;

import com.brilerel.app.models.Prospect;

import java.util.List;

public class CallInfo {

    private String PhoneNumber, CallSessionId;
    private List<Prospect> Prospects;

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public List<Prospect> getProspects() {
        return Prospects;
    }

    public String getCallSessionId() {
        return CallSessionId;
    }

}
