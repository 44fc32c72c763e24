/*
 * Holds one item for an activity history display: a header name and id, the ActivityHistoryData, a
 * LosFieldViewHolder_ViewBinding kept as itemClickListeners, and an int view type. All five are
 * set only in the constructor and then just read, since there are no setters.
 */
package o;

import com.brilerel.app.models.activityHistory.ActivityHistoryData;

public class OAuth2TokenCache {
    private String headerName;
    private long headerId;
    private ActivityHistoryData activityHistoryData;
    private LosFieldViewHolder_ViewBinding itemClickListeners;
    private int viewType;

    /**
     * Accepts any values, null included, without checks.
     */
    public OAuth2TokenCache(String headerName, long headerId,
                            ActivityHistoryData activityHistoryData,
                            LosFieldViewHolder_ViewBinding itemClickListeners,
                            int viewType){
        this.headerName = headerName;
        this.headerId = headerId;
        this.activityHistoryData = activityHistoryData;
        this.itemClickListeners = itemClickListeners;
        this.viewType = viewType;
    }

    public String getHeaderName() {
        return headerName;
    }

    public long getHeaderId() {
        return headerId;
    }

    public ActivityHistoryData getActivityHistoryData() {
        return activityHistoryData;
    }

    public LosFieldViewHolder_ViewBinding getItemClickListeners() {
        return itemClickListeners;
    }

    public int getViewType() {
        return viewType;
    }
}
