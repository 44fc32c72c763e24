/*
 * Mutable holder that carries the inputs and outcome of an activity submission between callers:
 * three boolean flags, an activity id, a prospect id, a success message, a list of attachments,
 * and several post-data payloads. No method validates or copies anything. Each getter returns
 * exactly the reference its setter stored, and fields stay null or false until set.
 */
package o;

import com.brilerel.app.models.Attachment;

import java.util.HashMap;
import java.util.List;

public class ActivityConfig {
    private String successMessage;
    /**
     * Three independent flags. Nothing in this class ties them to one another or to which
     * post-data field is filled, so keeping them consistent is left to the code that sets them.
     */
    private boolean isActivityCreated, isSalesActivity, isServerActivity;
    private String activityId;
    /**
     * Stored by reference, so the caller and this holder share the same list instance.
     */
    private List<Attachment> linkFailAttachments;
    /**
     * Sales post data as plain string key/value pairs, kept by reference like the other payloads.
     */
    private HashMap<String, String> salesActivityPostData;
    /**
     * Only a setter exists for this payload; the class offers no getter for it.
     */
    private EditActivityPostData editActivityPostData;
    private  CreateActivityPostData createActivityPostData;
    private String prospectId;

    public boolean isActivityCreated() {
        return isActivityCreated;
    }

    public void setActivityCreated(boolean activityCreated) {
        isActivityCreated = activityCreated;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public List<Attachment> getLinkFailAttachments() {
        return linkFailAttachments;
    }

    public void setLinkFailAttachments(List<Attachment> linkFailAttachments) {
        this.linkFailAttachments = linkFailAttachments;
    }

    public CreateActivityPostData getCreateActivityPostData() {
        return createActivityPostData;
    }

    public void setCreateActivityPostData(CreateActivityPostData createActivityPostData) {
        this.createActivityPostData = createActivityPostData;
    }

    public void setEditActivityPostData(EditActivityPostData editActivityPostData) {
        this.editActivityPostData = editActivityPostData;
    }

    public String getProspectId() {
        return prospectId;
    }

    public void setProspectId(String prospectId) {
        this.prospectId = prospectId;
    }

    public boolean isSalesActivity() {
        return isSalesActivity;
    }

    public void setSalesActivity(boolean salesActivity) {
        isSalesActivity = salesActivity;
    }

    public HashMap<String, String> getSalesActivityPostData() {
        return salesActivityPostData;
    }

    public void setSalesActivityPostData(HashMap<String, String> salesActivityPostData) {
        this.salesActivityPostData = salesActivityPostData;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(String message) {
        this.successMessage = message;
    }

    public boolean isServerActivity() {
        return isServerActivity;
    }

    public void setServerActivity(boolean serverActivity) {
        isServerActivity = serverActivity;
    }
}
