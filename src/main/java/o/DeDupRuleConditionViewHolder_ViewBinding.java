package o;

import com.brilerel.app.models.location.LatLong;

/**
 * Callback receiving a selected LatLong along with a FieldLargeLabelValueViewHolder.
 */
public interface DeDupRuleConditionViewHolder_ViewBinding {

    public abstract void onLocationSelected(
            final LatLong latLong,
            final FieldLargeLabelValueViewHolder fHolder);
}
