package o;

import com.brilerel.app.models.location.LatLong;

/**
 * Callback receiving either a located LatLong or notice that locating failed.
 */
public interface DeDupRuleConditionViewHolder {

    public abstract void onLocationReceived(LatLong latLong);

    public abstract void onLocationError();
}
