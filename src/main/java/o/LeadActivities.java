package o;

import com.brilerel.app.models.ProspectActivity;

import java.util.List;

/**
 * A list of a lead's activities, or of those waiting to be sent, with their count.
 */
public class LeadActivities {
    private List<ProspectActivity> prospectActivities;
    private int count;

    public List<ProspectActivity> getProspectActivities() {
        return prospectActivities;
    }

    public void setProspectActivities(List<ProspectActivity> prospectActivities) {
        this.prospectActivities = prospectActivities;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
