package o;

/**
 * Write-only holder: every field has a setter and none has a getter, so values are read only
 * through reflection.
 */
public class AzureActiveDirectoryAuthorizationErrorResponse {
    private String To;

    private String Reason;

    private String Partial;

    private String UserId;

    private String LeaveId;

    private String From;



    public void setPartial(String str) {
        this.Partial = str;
    }


    public void setTo(String str) {
        this.To = str;
    }


    public void setUserId(String str) {
        this.UserId = str;
    }

    public void setFrom(String str) {
        this.From = str;
    }


    public void setReason(String str) {
        this.Reason = str;
    }

    public void setLeaveId(String str) {
        this.LeaveId = str;
    }

}
