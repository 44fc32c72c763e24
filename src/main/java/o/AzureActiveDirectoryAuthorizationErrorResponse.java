/*
 * Write-only holder of six strings: To, From, Reason, Partial, UserId and LeaveId. Each setter
 * stores its value exactly as given, with no checks, and no getters are defined.
 */
package o;

public class AzureActiveDirectoryAuthorizationErrorResponse {
    private String To;

    private String Reason;

    private String Partial;

    private String UserId;

    private String LeaveId;

    private String From;



    public void setPartial(String partial) {
        this.Partial = partial;
    }


    public void setTo(String to) {
        this.To = to;
    }


    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public void setFrom(String from) {
        this.From = from;
    }


    public void setReason(String reason) {
        this.Reason = reason;
    }

    public void setLeaveId(String leaveId) {
        this.LeaveId = leaveId;
    }

}
